package p2;

/**
 * Stand-in (renderer, compile-level): FocusEventModifierNode under its Java name; j is onFocusEvent. Only R8-merged
 * focus code (app.ui.ActionRunner kind 7) calls it; the view renderer keeps focus in its views.
 */
public interface g_2 {
    void j(w_2 focusState);
}
