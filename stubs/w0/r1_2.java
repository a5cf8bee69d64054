package w0;

/** Stand-in (renderer): WindowInsets: left, top, right and bottom in px; the host's are all 0. */
public class r1_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public r1_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
