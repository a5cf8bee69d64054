/*
 * Handles a matched deep-link path in one of two ways chosen by kind. Kind 0 takes a thread id
 * from AuthRepository.threadIdFromPath and opens that thread. Any other kind maps the path to a
 * settings page and starts SettingsActivity with it as an extra.
 */
package auth;

import ai.fenrazo.screens.settings.SettingsActivity;
import ai.fenrazo.screens.thread.ThreadActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import helpers.AppUtils;

import checks.Equality;

/** Opens the native screen for a matched deep-link path: a thread, or a settings page. */
public final class RouteHandler implements Navigator {

    public final int kind;

    public RouteHandler(int kind) {
        this.kind = kind;
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    @Override
    public void navigate(Activity activity, String path) {
        switch (kind) {
            case 0:
                {
                    String id = AuthRepository.threadIdFromPath(path);
                    String[] keys = ThreadActivity.CAMERA_PERMISSIONS;
                    // Throws when the path yields no id; RouteMatcher kind 1 tests the same call,
                    // so a route pairing the two only arrives here with an id.
                    Equality.checkNotNullParameter("threadId", id);
                    AppUtils.openThread(activity, id, false);
                    return;
                }
            default:
                {
                    String page = AuthRepository.tabForPath(path);
                    int def = SettingsActivity.defaultIndex;
                    Equality.checkNotNullParameter("page", page);
                    activity.startActivity(
                            new Intent(activity, SettingsActivity.class)
                                    .putExtra("ai.fenrazo.settings.page", page)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    return;
                }
        }
    }
}
