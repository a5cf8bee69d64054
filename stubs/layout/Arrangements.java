package layout;

/** Stand-in (renderer): Arrangement (w0.h_2) under an invented name. */
public final class Arrangements {
    public static final w0.f_2 top = w0.h_2.c;
    public static final w0.f_2 stacked = w0.h_2.c;

    private Arrangements() {
    }

    /** spacedBy */
    public static w0.f_2 spaced(float space) {
        return w0.h_2.g(space);
    }

    /** spacedBy */
    public static w0.f_2 spacing(float space) {
        return w0.h_2.g(space);
    }
}
