/*
 * Stand-in (renderer): ComposedModifierKt.composed under an invented name: combine. The view renderer materializes no
 * composed modifiers (see androidx.compose.ui.Modifier), so the modifier is the one given.
 */
package modifier;

public final class LayoutModifier {
    private LayoutModifier() {
    }

    public static k2.q_2 combine(Modifier2 modifier, Object factory) {
        return (k2.q_2) modifier;
    }
}
