package widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * appcompat's ResourceManagerInternal under the name the app uses (its one instance is widget.DrawableManager.get()):
 * drawables and tint filters from the real resource manager. The three-argument getDrawable asks the real one's
 * public entry, which does not fail on an unknown id.
 */
public class ResourceManager {
    ResourceManager() {
    }

    public Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    public static PorterDuffColorFilter porterDuffFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
