/* Stand-in (renderer, compile-level): foundation's FlingBehavior under an invented name; the view renderer's lists fling as their ScrollView does. */
package gestures;

public interface Fling {
}
