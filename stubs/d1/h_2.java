package d1;

/**
 * Stand-in (renderer, compile-level): foundation's CoreTextField semantics node under its Java name, as the
 * R8-merged command handler (app.auth.CommandHandler) reads it: u the field's value, v its state, w whether it can
 * be edited; O0 sets the field's whole text (the semantics' setText). The view renderer's EditText is its own
 * accessibility node, so none is made.
 */
public class h_2 {
    public a4.e0 u;
    public q1_2 v;
    public boolean w;

    public static void O0(q1_2 state, String text, boolean editable) {
        if (!editable) {
            return;
        }
        state.v.g(new a4.e0(text, v3.d0_2.b(text.length(), text.length()), 4));
    }
}
