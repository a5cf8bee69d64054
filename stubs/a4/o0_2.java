package a4;

/** Stand-in (renderer): VisualTransformation.None under its Java name: the text as it is. */
public final class o0_2 implements p0_2 {
    public static final o0_2 a = new o0_2();

    private o0_2() {
    }
}
