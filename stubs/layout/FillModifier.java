package layout;

/** Stand-in (renderer): FillElement (w0.y_2) under an invented name. */
public interface FillModifier extends k2.q_2 {
}
