package compat;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * androidx.core's ResourcesCompat colour-state-list cache under the name the app uses: the caches per resources and
 * theme, their lock, and the per-thread TypedValue (the same one as font.FontResources.LOCAL_VALUE).
 */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ResourcesKey, SparseArray<CacheEntry>> cache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValue = font.FontResources.LOCAL_VALUE;

    private ColorStateListCache() {
    }
}
