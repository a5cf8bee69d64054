/*
 * Forwards each lifecycle event to a real Recreator; kind goes unused.
 */
package w5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;

/** androidx.savedstate.Recreator (the observer SavedStateRegistryController.performAttach adds); hands on to the real one. */
public final class a_2 implements androidx.lifecycle.t_2 {
    public final int kind;
    public final Recreator recreator;

    public a_2(int kind, d_2 owner) {
        this.kind = kind;
        this.recreator = new Recreator(owner);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        recreator.onStateChanged(source, event);
    }
}
