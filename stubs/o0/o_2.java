package o0;

/** Stand-in (renderer): animation-core AnimationVector4D (a, b, c, d). */
public final class o_2 extends i_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public o_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
