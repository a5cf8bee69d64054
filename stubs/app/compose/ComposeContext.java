package app.compose;

/** The composer wrapper (t1.e0) under another name. */
public class ComposeContext extends runtime.NodeComposer {

    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
