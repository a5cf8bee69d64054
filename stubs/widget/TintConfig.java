package widget;

import android.graphics.PorterDuff;

/** appcompat's AppCompatDrawableManager.DEFAULT_MODE under the name the app uses. */
public final class TintConfig {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintConfig() {
    }
}
