/* Stand-in (renderer, compile-level): a selection drag's end handler (kind 8) under an invented name. See app.input.InputSession. */
package app.handlers;

public final class SessionEndTask {
    public final app.input.InputController controller;
    public final app.input.InputSession session;
    public final app.input.InputTarget target;
    public final int kind;

    public SessionEndTask(app.input.InputController controller, app.input.InputSession session, app.input.InputTarget target, int kind) {
        this.controller = controller;
        this.session = session;
        this.target = target;
        this.kind = kind;
    }
}
