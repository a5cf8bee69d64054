package i1;

/**
 * Stand-in (renderer, compile-level): foundation's text context-menu area under its Java name: a shows the menu of
 * the given data for the component. The view renderer's text views bring the platform's own menu, so only R8-merged
 * slices (app.ui.ScreenLambda kinds 7 and 8) call it, and it emits nothing.
 */
public final class m_2 {
    private m_2() {
    }

    public static void a(g1.g_2 component, g1.c_2 data, t1.e0 composer, int changed) {
    }
}
