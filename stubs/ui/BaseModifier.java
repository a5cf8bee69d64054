package ui;

/** Stand-in (renderer): the empty Modifier (Modifier.Companion) under an invented name. */
public final class BaseModifier {
    public static final k2.q_2 INSTANCE = k2.n_2.a;

    private BaseModifier() {
    }
}
