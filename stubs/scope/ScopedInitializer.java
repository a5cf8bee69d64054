package scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * An initializer bound to a lifecycle (the shape app.shell.TaskRunner's default kind attaches): every
 * lifecycle event goes to handleEvent with the state captured when it attached, and is kept as the
 * initializer's current event.
 */
public class ScopedInitializer {
    public androidx.lifecycle.x_2 lifecycle;
    public InitState state;
    public Lifecycle.Event lastEvent;

    public ScopedInitializer(androidx.lifecycle.x_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static void handleEvent(InitState state, ScopedInitializer initializer, LifecycleOwner owner, Lifecycle.Event event) {
        initializer.state = state;
        initializer.lastEvent = event;
    }
}
