package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ResourcesKt;

/** Stand-in (renderer): StringResources_androidKt.stringResource under an invented name. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id, Composer composer) {
        return ResourcesKt.stringResource(id, composer, 0);
    }
}
