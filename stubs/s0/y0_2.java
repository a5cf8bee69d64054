package s0;

/** Stand-in (renderer): foundation's scrollable defaults holder under its Java name: a_3 the default motion-duration scale. */
public final class y0_2 {
    private y0_2() {
    }

    public static final float a_3 = 1f;
}
