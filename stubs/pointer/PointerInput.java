/* Stand-in (renderer): Compose UI's PointerEvent under an invented name: the platform motion event. */
package pointer;

public class PointerInput {
    public final android.view.MotionEvent event;

    public PointerInput(android.view.MotionEvent event) {
        this.event = event;
    }
}
