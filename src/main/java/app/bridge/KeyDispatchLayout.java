package app.bridge;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public final class KeyDispatchLayout extends FrameLayout {
    public final WebViewEngine host;

    public KeyDispatchLayout(Context context, WebViewEngine host) {
        super(context);
        this.host = host;
    }

    // The engine's view gets the key event first; the layout only handles what it leaves
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // An event the engine view reports as handled never reaches this layout's own dispatch or
        // its children.
        boolean handled = host.getView().dispatchKeyEvent(event);
        if (!handled) {
            return super.dispatchKeyEvent(event);
        }
        return handled;
    }
}
