package t2;

/** Stand-in (renderer): the Fill draw style; b is the instance. */
public final class f_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }
}
