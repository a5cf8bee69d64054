package units;

/** Stand-in (renderer): LayoutDirection (h4.m_2) under an invented name. */
public final class Direction extends h4.m_2 {
    public Direction(String name) {
        super(name);
    }
}
