package o1;

/**
 * Stand-in (renderer, compile-level): foundation's MultiWidgetSelectionDelegate (a Selectable) under its Java name: c
 * the layout-result callback, d() its text. Only R8-merged slices read it.
 */
public class q_2 {
    public final g7.a_2 c;
    private final Object text;

    public q_2(g7.a_2 layoutResultCallback, Object text) {
        this.c = layoutResultCallback;
        this.text = text;
    }

    public Object d() {
        return text;
    }
}
