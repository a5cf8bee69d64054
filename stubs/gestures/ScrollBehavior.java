/* Stand-in (renderer): foundation's fling behavior under an invented name. */
package gestures;

public class ScrollBehavior {
}
