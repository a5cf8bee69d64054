package runtime;

import androidx.compose.runtime.CompositionContext;

/** androidx.compose.runtime.CompositionContext under an invented name: holds the runtime's context. */
public class ContextRef {

    public final CompositionContext context;

    public ContextRef(CompositionContext context) {
        this.context = context;
    }
}
