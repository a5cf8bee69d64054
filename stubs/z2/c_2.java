package z2;

import android.view.View;

/** Stand-in (renderer): PlatformHapticFeedback, the view's own haptic feedback. */
public final class c_2 implements a_2 {
    private final View view;

    public c_2(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int type) {
        view.performHapticFeedback(type);
    }
}
