package app.semantics;

import kotlin.Function;

/** Stand-in (renderer): AccessibilityAction under an invented name. */
public class SemanticsAction extends semantics.AccessibilityAction {
    public SemanticsAction(String label, Function action) {
        super(label, action);
    }
}
