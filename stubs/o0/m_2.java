package o0;

/** Stand-in (renderer): animation-core AnimationVector2D (a, b). */
public final class m_2 extends i_2 {
    public float a;
    public float b;

    public m_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
