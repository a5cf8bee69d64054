package runtime;

/** The composer wrapper (t1.e0) under another name. */
public class UiComposer extends runtime.Composer {

    protected UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
