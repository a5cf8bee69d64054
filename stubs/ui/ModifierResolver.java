package ui;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): ComposedModifierKt.materializeModifier under an invented name (k2.a_2.c). */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static k2.q_2 apply(androidx.compose.ui.Modifier modifier, Composer composer) {
        return k2.a_2.c((k2.q_2) modifier, composer);
    }
}
