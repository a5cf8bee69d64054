package runtime;

/** The composer wrapper (t1.e0) under another name. */
public class NodeComposer extends runtime.UiComposer {

    protected NodeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
