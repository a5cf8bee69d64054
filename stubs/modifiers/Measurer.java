/* Stand-in (renderer, compile-level): an animated value under an invented name: current() its value. */
package modifiers;

public interface Measurer {
    Object current();
}
