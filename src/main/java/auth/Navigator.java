package auth;

import android.app.Activity;

/** Performs a native navigation for a path: called with the Activity and the request's path. */
public interface Navigator {
    /**
     * Performs the navigation: called with the Activity and the request's path.
     *
     * @param activity The Activity to start the navigation from.
     * @param path The path to navigate to.
     */
    void navigate(Activity activity, String path);
}
