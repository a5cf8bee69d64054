/* Stand-in (renderer, compile-level): a selection drag's event handler under an invented name. See app.input.InputSession. */
package app.tasks;

public final class SessionEventTask {
    public final app.input.InputController controller;
    public final app.input.InputSession session;
    public final r7.z0_2 job;
    public final app.input.InputScope scope;

    public SessionEventTask(app.input.InputController controller, app.input.InputSession session, r7.z0_2 job, app.input.InputScope scope) {
        this.controller = controller;
        this.session = session;
        this.job = job;
        this.scope = scope;
    }
}
