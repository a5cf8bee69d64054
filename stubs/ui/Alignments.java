package ui;

/** Stand-in (renderer): Alignment.Companion's constants under invented names. */
public final class Alignments {
    public static final k2.i_2 TOP_START = k2.b_2.d;
    public static final k2.i_2 topStart = k2.b_2.d;
    public static final k2.i_2 CENTER = k2.b_2.h;
    public static final k2.i_2 boxAlign = k2.b_2.d;
    public static final k2.i_2 buttonAlign = k2.b_2.g;
    public static final k2.i_2 textAlign = k2.b_2.h;
    public static final k2.g_2 start = k2.b_2.p;
    public static final k2.g_2 columnAlign = k2.b_2.p;
    public static final k2.h_2 rowAlign = k2.b_2.m;

    private Alignments() {
    }
}
