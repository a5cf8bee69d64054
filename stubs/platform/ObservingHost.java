package platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * compose-ui's WrappedComposition as the app's posted task (app.shell.TaskRunner kind 7) sees it: it
 * observes the owner's lifecycle once attached, and is disposed when the owner is destroyed.
 */
public class ObservingHost implements LifecycleEventObserver {
    public boolean disposed;
    public androidx.lifecycle.x_2 lifecycle;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true;
            if (lifecycle != null) {
                lifecycle.f(this);
            }
        }
    }
}
