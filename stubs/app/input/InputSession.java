/*
 * Stand-in (renderer, compile-level): a text field's pointer drag session (foundation's selection gesture state)
 * under an invented name: start the drag's start position; run the drag with its event and end handlers. The view
 * renderer's EditText tracks its own drags, so only the R8-merged slice (app.dordalio.InputSessionLambda, which nothing
 * makes) names it.
 */
package app.input;

public class InputSession {
    public long start;

    public void run(app.tasks.SessionEventTask onEvent, app.handlers.SessionEndTask onEnd) {
        throw new UnsupportedOperationException("the view renderer's text fields track their own drags");
    }
}
