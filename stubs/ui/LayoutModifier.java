package ui;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): ComposedModifierKt.materializeModifier under an invented name (k2.a_2.c). */
public final class LayoutModifier {
    private LayoutModifier() {
    }

    public static k2.q_2 materialize(androidx.compose.ui.Modifier modifier, Composer composer) {
        return k2.a_2.c((k2.q_2) modifier, composer);
    }
}
