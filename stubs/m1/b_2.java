package m1;

/**
 * Stand-in (renderer, compile-level): the legacy text input service's session holder under its Java name: c the
 * input method manager of the running session (null when none). Only R8-merged slices (app.account.TaskCoroutine
 * selector 3, app.ui.SuspendStepCoroutine) read it; the view renderer's EditText connects to the keyboard itself.
 */
public class b_2 {
    public Object c;
}
