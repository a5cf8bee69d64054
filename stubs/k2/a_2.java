package k2;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): ComposedModifierKt; the stand-in has no composed modifiers, so a chain stays as it is. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static q_2 c(q_2 modifier, Composer composer) {
        return modifier;
    }
}
