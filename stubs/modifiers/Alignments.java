package modifiers;

/** Stand-in (renderer): Alignment.Companion's constants under invented names. */
public final class Alignments {
    public static final k2.h_2 centerVertically = k2.b_2.n;

    private Alignments() {
    }
}
