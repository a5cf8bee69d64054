package g1;

/** Stand-in (renderer, compile-level): foundation's TextContextMenuComponent under its Java name: a its key. */
public class g_2 {
    public final Object a;

    public g_2(Object key) {
        this.a = key;
    }
}
