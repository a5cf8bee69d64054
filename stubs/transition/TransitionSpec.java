/* Stand-in (renderer, compile-level): an animation spec under an invented name (the renderer animates nothing). */
package transition;

public interface TransitionSpec {
}
