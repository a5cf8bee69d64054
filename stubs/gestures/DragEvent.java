/* Stand-in (renderer): a queued drag event under an invented name. */
package gestures;

public class DragEvent {
}
