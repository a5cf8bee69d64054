package ui;

/** Stand-in (renderer): the empty Modifier (Modifier.Companion, k2.n_2.a) under an invented name. */
public interface EmptyModifier extends k2.q_2 {
    EmptyModifier INSTANCE = k2.n_2.a;
    EmptyModifier instance = k2.n_2.a;
}
