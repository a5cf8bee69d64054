package w;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * activity-compose's ActivityResultLauncherHolder: a holds the launcher the registry gave once the effect
 * registered it; launching before that fails as the real one does.
 */
public final class a_2 extends ActivityResultLauncher<Object> {
    public ActivityResultLauncher a;

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.launch(input, options);
    }

    @Override
    public void unregister() {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return a != null ? a.getContract() : null;
    }
}
