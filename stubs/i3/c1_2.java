package i3;

/** Stand-in (renderer): Placeable: d width, e height, and where it was placed. */
public class c1_2 {
    public final int d;
    public final int e;
    public int x;
    public int y;

    public c1_2(int width, int height) {
        this.d = width;
        this.e = height;
    }
}
