package s0;

/** Stand-in (renderer): the unset viewport size a ContentInViewNode starts with (IntSize.Zero, packed). */
public final class a0_2 {
    private a0_2() {
    }

    public static final long a = 0L;
}
