package modifier;

/** Stand-in (renderer): the empty Modifier (Modifier.Companion) under an invented name. */
public final class EmptyAnimation {
    public static final k2.q_2 INSTANCE = k2.n_2.a;

    private EmptyAnimation() {
    }
}
