package lambdas;

/** The composable lambda (e2.g_2, ComposableLambdaImpl) under another name. */
public class ComposableContent extends content.ComposableContent {

    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
