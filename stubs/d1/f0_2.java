package d1;

/**
 * Stand-in (renderer, compile-level): foundation's CoreTextField statics under their Java name: q ends the text
 * field's input session (endInputSession: the session is let go). Only R8-merged slices (app.account.TaskCoroutine
 * selector 0, which nothing makes) call it; the view renderer's EditText keeps its own input connection.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static void q(q1_2 state) {
        state.e = null;
    }
}
