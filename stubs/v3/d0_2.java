package v3;

/** Stand-in (renderer): TextRangeKt and TextStyleKt under their Java name. */
public final class d0_2 {
    private d0_2() {
    }

    /** TextRange(start, end), packed */
    public static long b(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** resolveDefaults(style, layoutDirection): the renderer keeps the style's values as they are. */
    public static m0_2 h(m0_2 style, h4.m_2 direction) {
        return style;
    }
}
