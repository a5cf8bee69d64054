/*
 * Stand-in (renderer): SuspendingPointerInputFilterKt.pointerInput under an invented name. The view renderer's views take
 * touches themselves (a clickable view clicks), so the handler is not attached and the modifier is the one given.
 */
package input;

public final class PointerInput {
    private PointerInput() {
    }

    public static k2.q_2 pointerInput(modifier.Modifier2 modifier, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return (k2.q_2) modifier;
    }
}
