package l3;

/**
 * Stand-in (renderer, compile-level): a window recomposer's lifecycle observer under its Java name; compose.ComposeHost
 * runs its own recomposer, so none is made.
 */
public class y2_2 implements androidx.lifecycle.LifecycleEventObserver {
    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
