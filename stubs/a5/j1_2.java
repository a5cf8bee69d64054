package a5;

import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

/**
 * androidx.core's WindowInsetsAnimationCompat.Impl30 under its obfuscated name: the lower (g) and upper (f) bounds of a
 * platform animation's bounds as compat insets.
 */
public final class j1_2 {
    private j1_2() {
    }

    public static Insets g(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    public static Insets f(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }
}
