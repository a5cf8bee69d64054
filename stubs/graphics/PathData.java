/*
 * Stand-in (renderer, compile-level): Compose UI's AndroidPath under an invented name: path the platform path, rect the
 * scratch rectangle it adds; getBounds, reset, combine (op 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4
 * ReverseDifference) and addRoundRect hand on to the platform path.
 */
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class PathData {
    public final Path path = new Path();
    public RectF rect;

    public geometry.Rect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new geometry.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    public boolean combine(PathData first, PathData second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 3 ? Path.Op.XOR : Path.Op.UNION;
        return path.op(first.path, second.path, op);
    }

    public static void addRoundRect(PathData target, geometry.ShapeInfo roundRect) {
        float[] radii = new float[8];
        long[] corners = {roundRect.topLeft, roundRect.topRight, roundRect.bottomRight, roundRect.bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        target.path.addRoundRect(new RectF(roundRect.left, roundRect.top, roundRect.left + roundRect.width(),
                roundRect.top + roundRect.height()), radii, Path.Direction.CCW);
    }
}
