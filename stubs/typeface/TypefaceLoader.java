package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import collection.KeyedCache;
import font.FontFamilyEntry;

/**
 * androidx.core's TypefaceCompat under the name the app uses: CACHE is its typeface cache, keyed by cacheKey; the
 * loading hands on to the real TypefaceCompat.
 */
public final class TypefaceLoader {
    public static final KeyedCache<String, Typeface> CACHE = new KeyedCache<>(16);
    public static final Impl IMPL = new Impl();

    private TypefaceLoader() {
    }

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface createFromFamily(Context context, FontFamilyEntry entry, Resources resources, int id,
                                            String path, int cookie, int style, ResourcesCompat.FontCallback callback,
                                            boolean fromLayoutInflater) {
        Typeface typeface = TypefaceCompat.createFromResourcesFamilyXml(context, entry.entry, resources, id, path, cookie,
                style, callback, null, fromLayoutInflater);
        if (typeface != null) {
            CACHE.put(cacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /** TypefaceCompat's per-SDK implementation: a typeface from one font file resource. */
    public static final class Impl {
        public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
            return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, style);
        }
    }
}
