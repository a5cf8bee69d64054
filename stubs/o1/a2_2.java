package o1;

/**
 * Stand-in (renderer, compile-level): foundation's TextFieldSelectionManager under its Java name: b the offset
 * mapping, d the field's state, r the dragged handle, w the selection before a context-menu action, j the context
 * menu's state; i() the drag position, m() the shown text, n() the value, j() whether it is enabled. The view renderer's
 * EditText manages its selection itself, so none is made; only R8-merged slices read it.
 */
public class a2_2 {
    public a4.w_2 b;
    public d1.q1_2 d;
    public androidx.compose.runtime.MutableState r;
    public v3.l0_2 w;
    public Object j;
    private a4.e0 value;
    private q2.b_2 dragPosition;
    private boolean enabled = true;

    public q2.b_2 i() {
        return dragPosition;
    }

    public v3.g_2 m() {
        return value == null ? null : value.a;
    }

    public a4.e0 n() {
        return value;
    }

    public boolean j() {
        return enabled;
    }
}
