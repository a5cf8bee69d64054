package o0;

/** Stand-in (renderer): animation-core AnimationVector1D (a). */
public final class l_2 extends i_2 {
    public float a;

    public l_2(float a) {
        this.a = a;
    }
}
