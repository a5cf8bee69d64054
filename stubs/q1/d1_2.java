package q1;

/** Stand-in (renderer): MenuDefaults; c is DropdownMenuItemContentPadding (12 dp across). */
public final class d1_2 {
    public static final w0.e1_2 c = new w0.e1_2(12f, 0f, 12f, 0f);

    private d1_2() {
    }
}
