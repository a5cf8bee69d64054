package g4;

/** Stand-in (renderer): a boxed BaselineShift (a: the multiplier). */
public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
