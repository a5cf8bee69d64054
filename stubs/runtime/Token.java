package runtime;

/** structuralEqualityPolicy (t1.c_2.j) under an invented name. */
public final class Token {

    public static final t1.c_2 EQUALITY_POLICY = t1.c_2.j;

    private Token() {
    }
}
