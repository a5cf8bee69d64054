package app.semantics;

import semantics.SemanticsKey;

/** Stand-in (renderer): SemanticsActions keys (the toggle actions) under invented names. */
public final class SemanticsActions {
    public static final SemanticsKey onAction = new SemanticsKey("OnAction");
    public static final SemanticsKey offAction = new SemanticsKey("OffAction");

    private SemanticsActions() {
    }
}
