/*
 * Stand-in: appcompat's TooltipCompatHandler (package-private there) under its obfuscated name, the tooltip of a view
 * below API 26: a long click or a hover shows the text in a popup by the anchor, which hides again after a while or
 * when the anchor leaves the window. n is the handler waiting to show on hover, o the one showing; d the anchor.
 * Its popup is a plain PopupWindow holding a TextView (appcompat's TooltipPopup inflates its own layout).
 */
package h0;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class d3_2 implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    private static final long LONG_CLICK_HIDE_TIMEOUT_MS = 2500;
    private static final long HOVER_HIDE_TIMEOUT_MS = 15000;

    public static d3_2 n;
    public static d3_2 o;

    public final View d;
    private final CharSequence text;
    private final Runnable showRunnable = () -> show(false);
    private final Runnable hideRunnable = this::a;
    private PopupWindow popup;

    public d3_2(View anchor, CharSequence tooltipText) {
        this.d = anchor;
        this.text = tooltipText;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /** setPendingHandler: the handler that shows after the long-press delay of a hover (null: none). */
    public static void b(d3_2 handler) {
        if (n != null) {
            n.d.removeCallbacks(n.showRunnable);
        }
        n = handler;
        if (handler != null) {
            handler.d.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show(true);
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE && popup == null && d.isEnabled()) {
            b(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            a();
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        a();
    }

    private void show(boolean fromTouch) {
        if (!d.isAttachedToWindow()) {
            return;
        }
        b(null);
        if (o != null) {
            o.a();
        }
        o = this;
        TextView label = new TextView(d.getContext());
        label.setText(text);
        popup = new PopupWindow(label, -2, -2);
        popup.showAsDropDown(d);
        d.addOnAttachStateChangeListener(this);
        d.removeCallbacks(hideRunnable);
        d.postDelayed(hideRunnable, fromTouch ? LONG_CLICK_HIDE_TIMEOUT_MS : HOVER_HIDE_TIMEOUT_MS);
    }

    /** hide: takes the popup down and stops waiting to show. */
    public void a() {
        if (o == this) {
            o = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
                d.removeOnAttachStateChangeListener(this);
            }
        }
        if (n == this) {
            b(null);
        }
        d.removeCallbacks(hideRunnable);
    }
}
