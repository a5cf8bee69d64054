package i1;

/**
 * Stand-in (renderer, compile-level): a text context-menu item's icon slot under its Java name: d draws the item's
 * drawable. Only R8-merged slices (app.ui.ScreenLambda kind 9) call it; the view renderer shows no menu of its own,
 * so it emits nothing.
 */
public class u_2 {
    public void d(android.graphics.drawable.Drawable icon, t1.e0 composer, int changed) {
    }
}
