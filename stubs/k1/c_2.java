package k1;

/**
 * Stand-in (renderer, compile-level): foundation's default text context-menu dropdown provider under its Java name:
 * made around the menu's content, b shows the menu while it is open (the anchor's layout callback, the composer).
 * Only R8-merged slices (app.support.AppUtils' rememberHost, app.ui.MessageListLambda kind 1) name it; the view
 * renderer's text views bring the platform's own menu, so nothing is shown.
 */
public class c_2 {
    public final e2.g_2 a;

    public c_2(e2.g_2 content) {
        this.a = content;
    }

    public void b(g7.a_2 anchorLayout, t1.e0 composer, int changed) {
    }
}
