package r0;

/**
 * Stand-in (renderer, compile-level): foundation's ContextMenuScope under its Java name: a the menu's composable items,
 * a(colors, composer, changed) shows them. The view renderer shows no context menu of its own (its text views bring
 * the platform's), so only R8-merged slices (ComposeLambda, ScreenLambda) use it and nothing is shown.
 */
public class d_2 {
    public final java.util.ArrayList a = new java.util.ArrayList();

    public void a(c_2 colors, t1.e0 composer, int changed) {
    }
}
