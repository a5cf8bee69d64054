package k1;

/** Stand-in (renderer): the composition local of the text toolbar (b), none under the view renderer. */
public final class f_2 {
    private f_2() {
    }

    public static final t1.s_2 b = new t1.s_2(() -> null);
}
