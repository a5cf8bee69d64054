/*
 * Navigator that opens the discussions list through AuthRepository for the given activity on each
 * navigate, whatever path is passed.
 */
package app.nav;

import android.app.Activity;

import auth.AuthRepository;
import auth.Navigator;

/** Native navigations by kind: 29 opens the discussions list. */
public final class ScreenNavigator implements Navigator {
    public final int kind;

    public ScreenNavigator(int kind) {
        this.kind = kind;
    }

    @Override
    public void navigate(Activity activity, String path) {
        AuthRepository.openDiscussions(activity);
    }
}
