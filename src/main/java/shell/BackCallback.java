package shell;

import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.settings.SettingsActivity;
import ai.fenrazo.screens.start.HomeActivity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the native screens, by kind: 1 on the threads list returns to the home screen, 3 in
 * Settings goes one page up; {@code new BackCallback(true)} only holds Back (the update screen
 * cannot be left).
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object screen;

    public BackCallback(int kind, Object screen) {
        super(true);
        this.kind = kind;
        this.screen = screen;
    }

    public BackCallback(boolean enabled) {
        this(0, null);
        setEnabled(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                HomeActivity.start((DiscussionsActivity) screen);
                break;
            case 3:
                ((SettingsActivity) screen).navigateBack();
                break;
            default:
                break;
        }
    }
}
