package d0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * appcompat's action-mode fade listeners under their obfuscated name (kind 2: the fade-out that ends an action mode).
 * When the fade-out ends, the action mode's view is gone and its parent lays its insets out again.
 */
public class t_2 implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public t_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind == 2) {
            view.setVisibility(View.GONE);
            if (view.getParent() instanceof View) {
                ((View) view.getParent()).requestApplyInsets();
            }
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
