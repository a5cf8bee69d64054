/* Stand-in (renderer, compile-level): the selection gesture's controller under an invented name: computeStart the drag's start for a position. See InputSession. */
package app.input;

public interface InputController {
    long computeStart(InputTarget target, long position);
}
