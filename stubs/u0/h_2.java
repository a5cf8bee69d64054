package u0;

/** Stand-in (renderer): Interaction, the base of the press and focus interactions. */
public interface h_2 {
}
