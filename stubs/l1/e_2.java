package l1;

/** Stand-in (renderer, compile-level): foundation's stylus handwriting switch under its Java name: a whether a text field also starts a handwriting session (off: the renderer has none). */
public final class e_2 {
    public static boolean a = false;

    private e_2() {
    }
}
