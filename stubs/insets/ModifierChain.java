/*
 * Stand-in (renderer): the window-insets padding modifier under an invented name: apply. Window insets pad nothing
 * under the view renderer (see w0.b_2), so the modifier is the one given.
 */
package insets;

public final class ModifierChain {
    private ModifierChain() {
    }

    public static k2.q_2 apply(modifier.Modifier2 modifier, state.StateHolder holder, WindowInsets insets,
            boolean consume, Object unused, Object content) {
        return (k2.q_2) modifier;
    }
}
