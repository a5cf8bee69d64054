package support;

import java.util.WeakHashMap;

/**
 * Stand-in (androidx.core.view.ViewCompat's statics under an invented name): viewMap is ViewCompat's map of each
 * view's property animator, which inlined ViewCompat calls read so that the class is loaded first.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
