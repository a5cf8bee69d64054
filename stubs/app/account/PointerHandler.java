package app.account;

/**
 * Stand-in (renderer, compile-level): a pointerInput block of foundation's under the name an R8-merged slice makes it
 * (LambdaDispatcher kind 0). The view renderer's views take touches themselves, so nothing runs it.
 */
public final class PointerHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public PointerHandler(coroutines.CoroutineScopeRef scope, runtime.Density positionState, runtime.Density density) {
    }
}
