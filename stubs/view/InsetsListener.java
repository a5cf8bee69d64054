/*
 * Each call wraps the insets in a new Insets before onApplyInsets sees them, where androidx passes
 * the WindowInsetsCompat itself.
 */
package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.OnApplyWindowInsetsListener under the name the app implements: onApplyInsets. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    Insets onApplyInsets(View view, Insets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new Insets(insets));
    }
}
