package c1;

/** Stand-in (renderer): DpCornerSize, a corner size in dp. */
public final class b_2 {
    public final float size;

    public b_2(float size) {
        this.size = size;
    }
}
