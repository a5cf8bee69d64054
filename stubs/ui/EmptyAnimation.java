package ui;

/** Stand-in (renderer): the empty Modifier (Modifier.Companion, k2.n_2.a) under an invented name. */
public interface EmptyAnimation extends k2.q_2 {
    EmptyAnimation modifier = k2.n_2.a;
    EmptyAnimation EMPTY = k2.n_2.a;
    EmptyAnimation INSTANCE = k2.n_2.a;
}
