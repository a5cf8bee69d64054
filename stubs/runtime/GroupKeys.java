package runtime;

import androidx.compose.runtime.ComposerKt;

/** The runtime's group keys under an invented name: reference = the key object of a reference group (the runtime's own). */
public final class GroupKeys {

    public static final Object reference = ComposerKt.getReference();

    private GroupKeys() {
    }
}
