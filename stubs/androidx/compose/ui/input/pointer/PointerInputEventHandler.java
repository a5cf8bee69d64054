package androidx.compose.ui.input.pointer;

/**
 * Stand-in (renderer, compile-level): Compose UI's PointerInputEventHandler (the suspending block a pointerInput runs in
 * its PointerInputScope). The view renderer's views take touches themselves, so no block is run.
 */
public interface PointerInputEventHandler {
}
