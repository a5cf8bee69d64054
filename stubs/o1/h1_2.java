package o1;

/**
 * Stand-in (renderer, compile-level): foundation's SelectionManagerKt / selection helpers under their Java name: r the
 * handle position of an anchor (a packed Offset), u the text direction at an offset. Only R8-merged selection code
 * (app.account.ActionTask kind 16, SuspendStepCoroutine step 8) calls them; the view renderer's text views select
 * text themselves, so no selection manager is made.
 */
public final class h1_2 {
    private h1_2() {
    }

    public static long r(f1_2 manager, long containerSize, c0_2 anchor) {
        throw new UnsupportedOperationException("selection handles are the platform text view's");
    }

    public static Object u(v3.j0_2 layout, int offset) {
        throw new UnsupportedOperationException("selection handles are the platform text view's");
    }
}
