package o1;

/**
 * Stand-in (renderer, compile-level): foundation's text-classification state of a text field under its Java name:
 * a_3 the context its classification runs in, b the context, c the classification source, f the text classifier
 * made lazily (o1.r1_2.a). The view renderer's text views classify with the platform, so only R8-merged slices
 * (app.ui.ActionLambda kind 3, SuspendStepCoroutine step 8) read it.
 */
public class x_2 {
    public kotlin.coroutines.CoroutineContext a_3;
    public Object b;
    public Object c;
    public Object f;
}
