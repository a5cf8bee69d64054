package runtime;

/** structuralEqualityPolicy (t1.c_2.j) under an invented name. */
public final class StateDefaults {

    public static final t1.c_2 DEFAULT = t1.c_2.j;

    private StateDefaults() {
    }
}
