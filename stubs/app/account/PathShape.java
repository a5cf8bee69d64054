/* Stand-in (renderer): a shape made of a path (foundation's link clip) under the name the merged lambda builds. */
package app.account;

public class PathShape implements androidx.compose.ui.graphics.Shape {
    public final graphics.Path path;

    public PathShape(graphics.Path path) {
        this.path = path;
    }
}
