package runtime;

/**
 * The composer wrapper (t1.e0) under another name; applyContext is the runtime composer's
 * applyCoroutineContext (the context its effects run in).
 */
public class UiComposer extends runtime.Composer {

    public final context.Handler2 applyContext;

    protected UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
        applyContext = context.Handler2.of(composer.getApplyCoroutineContext());
    }
}
