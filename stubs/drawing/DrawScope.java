/* Stand-in (renderer): Compose UI's ContentDrawScope under an invented name; the renderer draws nothing itself. */
package drawing;

public interface DrawScope {
    /** Draws the node's own content (a view the platform draws). */
    void drawContent();
}
