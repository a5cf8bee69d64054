package semantics;

/** Stand-in (renderer): SemanticsActions keys under invented names. */
public final class SemanticsActions {
    public static final SemanticsKey collapse = new SemanticsKey("Collapse");
    public static final SemanticsKey expand = new SemanticsKey("Expand");

    private SemanticsActions() {
    }
}
