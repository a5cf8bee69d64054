package l2;

/** Stand-in (renderer): a ViewStructure kept for an autofill node (ViewStructureCompat) under its Java name. */
public final class s_2 {
    public final android.view.ViewStructure a;

    public s_2(android.view.ViewStructure structure) {
        this.a = structure;
    }
}
