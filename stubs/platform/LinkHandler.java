/* Stand-in (renderer): foundation's link handler under an invented name: opens a clicked link. */
package platform;

public interface LinkHandler {
    void open(text.AnnotatedText link);
}
