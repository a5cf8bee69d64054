package r2;

/** Stand-in (renderer): Shadow: a colour, b offset (packed floats), c blur radius. */
public final class k0_2 {
    public final long a;
    public final long b;
    public final float c;

    public k0_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
