package o1;

/**
 * Stand-in (renderer, compile-level): foundation's text-classification context-menu items under their Java name: a
 * adds the items for the selected text to the builder. Only R8-merged slices (app.ui.ScreenLambda kind 18) call it;
 * the view renderer's text views bring the platform's own menu, so nothing is added.
 */
public final class z_2 {
    private z_2() {
    }

    public static void a(f1.a_2 builder, android.content.Context context, boolean enabled, String text,
            v3.l0_2 selection, Object menuState, g7.c_2 onClassified) {
    }
}
