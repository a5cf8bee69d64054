package d0;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * appcompat's AppCompatDelegateImpl (the real one is package-private) under its obfuscated name: the action-mode state
 * its callback wrapper reads. o the window, x the action mode, y the action mode's view, z its popup, A the task that
 * shows the popup, B the running fade animation, D the sub-decor. I() is updateBackInvokedCallbackState: while an
 * action mode is up, back ends it; the platform back dispatch reaches it through the activity, so no separate
 * callback is registered here and there is nothing to update.
 */
public class e0 {
    public Window o;
    public f0.a_2 x;
    public View y;
    public PopupWindow z;
    public Runnable A;
    public a5.z0_2 B;
    public ViewGroup D;

    public e0(Window window, ViewGroup subDecor) {
        this.o = window;
        this.D = subDecor;
    }

    public void I() {
    }
}
