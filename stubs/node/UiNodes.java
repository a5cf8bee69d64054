package node;

/** Stand-in (renderer): ComposeUiNode under an invented name; its companion is k3.g_2. */
public final class UiNodes {
    public static final k3.g_2 companion = k3.g_2.a;

    private UiNodes() {
    }
}
