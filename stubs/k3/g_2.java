package k3;

/** Stand-in (renderer): ComposeUiNode.Companion, whose properties are in f_2. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
