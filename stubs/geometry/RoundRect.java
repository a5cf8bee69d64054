/* Stand-in (renderer): Compose UI's RoundRect (geometry.ShapeInfo) under an invented name, with its corner radii's getters. */
package geometry;

public class RoundRect extends ShapeInfo {
    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        super(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    public long getTopLeftRadius() {
        return topLeft;
    }

    public long getTopRightRadius() {
        return topRight;
    }

    public long getBottomRightRadius() {
        return bottomRight;
    }

    public long getBottomLeftRadius() {
        return bottomLeft;
    }
}
