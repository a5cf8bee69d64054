package f1;

/**
 * Stand-in (renderer, compile-level): foundation's TextContextMenuBuilderScope for the platform's text-classification
 * items under its Java name. Only R8-merged slices (app.ui.ScreenLambda kind 18) name it; the view renderer's text
 * views bring the platform's own menu.
 */
public class a_2 {
}
