/* Stand-in (renderer): Compose UI's geometry Rect (q2.c_2) under an invented name. */
package geometry;

public class Rect extends q2.c_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
