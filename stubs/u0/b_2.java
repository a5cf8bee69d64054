package u0;

/** Stand-in (renderer): a focus interaction (FocusInteraction.Focus). */
public final class b_2 implements h_2 {
}
