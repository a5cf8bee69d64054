/* Stand-in (renderer): Compose UI's Outline.Generic under an invented name: the path it outlines. */
package graphics;

public class Outline {
    public final Path path;

    public Outline(Path path) {
        this.path = path;
    }
}
