package font;

import android.util.TypedValue;

/** androidx.core's ResourcesCompat under the name the app uses: LOCAL_VALUE is its per-thread TypedValue. */
public final class FontResources {
    public static final ThreadLocal<TypedValue> LOCAL_VALUE = new ThreadLocal<>();

    private FontResources() {
    }
}
