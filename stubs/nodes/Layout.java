package nodes;

/** Stand-in (renderer): ComposeUiNode under an invented name; its companion is k3.g_2. */
public final class Layout {
    public static final k3.g_2 COMPANION = k3.g_2.a;

    private Layout() {
    }
}
