package d1;

/** Stand-in (renderer, compile-level): foundation's TextAnnotatorScope under its Java name: b the styled text the annotators build. */
public final class y1 {
    public v3.g_2 b;

    public y1(v3.g_2 initialValue) {
        this.b = initialValue;
    }
}
