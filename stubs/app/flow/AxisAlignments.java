package app.flow;

/**
 * Stand-in (renderer, compile-level): PaddingValues constants under an invented name, as app.flow.LayoutStep passes them
 * to padding (nothing makes a LayoutStep, so their values are never read; they pad nothing).
 */
public final class AxisAlignments {
    private AxisAlignments() {
    }

    public static final w0.e1_2 START = new w0.e1_2(0f, 0f, 0f, 0f);
    public static final w0.e1_2 FILL = new w0.e1_2(0f, 0f, 0f, 0f);
}
