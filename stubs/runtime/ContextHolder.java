package runtime;

/**
 * The runtime's CompositionContextHolder under an invented name (what a reference group remembers):
 * ref = the composition context it holds. R8 merged the slice that reads it into the app's classes;
 * the runtime keeps its own holders and does this work itself.
 */
public class ContextHolder {

    public final ContextRef ref;

    public ContextHolder(ContextRef ref) {
        this.ref = ref;
    }
}
