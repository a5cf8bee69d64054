package semantics;

import kotlin.Function;

/** Stand-in (renderer): AccessibilityAction: a label and the action it runs. */
public class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }
}
