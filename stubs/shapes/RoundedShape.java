package shapes;

/** Stand-in (renderer): RoundedCornerShape under an invented name (c1.d_2 is one). */
public interface RoundedShape extends r2.l0_2 {
}
