package runtime;

/** Composer.Empty (t1.j_2.a) under another name. */
public final class Sentinels {

    public static final Object empty = t1.j_2.a;
    public static final Object EMPTY = t1.j_2.a;

    private Sentinels() {
    }
}
