package a5;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * androidx.core's ViewPropertyAnimatorCompat under its obfuscated name (the real one has no public constructor): hands
 * on to the animator a5.t0_2.a(view) made. a(v) is alpha, b() cancel, d(l) setListener.
 */
public final class z0_2 {
    public final ViewPropertyAnimatorCompat animator;

    public z0_2(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public z0_2 a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    public void b() {
        animator.cancel();
    }

    public z0_2 d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
