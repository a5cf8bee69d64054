/* Stand-in (renderer, compile-level): the pointer-input scope a selection drag runs in, under an invented name. See InputSession. */
package app.input;

public interface InputScope {
}
