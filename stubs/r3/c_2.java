package r3;

/**
 * Stand-in (renderer, compile-level): ComposeScrollCaptureCallback under its Java name: a scrolls the captured node to
 * the requested bounds and gives the captured bounds (an h4.k). The view renderer's ScrollViews capture themselves.
 */
public class c_2 {
    public static Object a(c_2 capture, android.view.ScrollCaptureSession session, h4.k bounds, x6.c_2 completion) {
        throw new UnsupportedOperationException("the view renderer's ScrollViews capture themselves");
    }
}
