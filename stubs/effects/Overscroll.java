/* Stand-in (renderer, compile-level): foundation's OverscrollEffect under an invented name; the view renderer's lists overscroll as their ScrollView does. */
package effects;

public interface Overscroll {
}
