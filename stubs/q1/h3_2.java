package q1;

/** Stand-in (renderer): material3 Shapes; the renderer takes no shapes from the theme. */
public final class h3_2 {
}
