package q1;

/** Stand-in (renderer): material3 Typography; the renderer takes no text styles from the theme. */
public final class l4_2 {
}
