package l3;

/**
 * Stand-in (renderer, compile-level): PlatformTextInputSessionScope under its Java name: d the view that takes the
 * input, a starts an input method session for a request and suspends until it ends. The view renderer's EditText
 * connects to the keyboard itself, so it refuses; only R8-merged slices (app.account.TaskCoroutine selector 3,
 * app.ui.SuspendStepCoroutine) name it.
 */
public class k0_2 {
    public final android.view.View d;

    public k0_2(android.view.View view) {
        this.d = view;
    }

    public Object a(Object request, x6.c_2 continuation) {
        throw new UnsupportedOperationException("the view renderer's EditText connects to the keyboard itself");
    }
}
