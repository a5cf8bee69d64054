package g1;

/**
 * Stand-in (renderer, compile-level): foundation's TextContextMenuBuilderScope under its Java name: d adds a
 * component to the menu being built (app.account.ActionTask kind 11).
 */
public final class d_2 {
    public final java.util.ArrayList components = new java.util.ArrayList();
    public final g7.c_2 d = component -> {
        components.add(component);
        return s6.o_2.a;
    };
}
