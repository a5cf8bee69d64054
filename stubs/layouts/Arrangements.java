package layouts;

/** Stand-in (renderer): Arrangement (w0.h_2) under an invented name. */
public final class Arrangements {
    private Arrangements() {
    }

    public static w0.f_2 spacedBy(float space) {
        return w0.h_2.g(space);
    }
}
