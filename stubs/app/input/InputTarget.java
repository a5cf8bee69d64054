/* Stand-in (renderer, compile-level): the text a selection drag works on, under an invented name. See InputSession. */
package app.input;

public interface InputTarget {
}
