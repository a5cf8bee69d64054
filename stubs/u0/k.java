package u0;

/** Stand-in (renderer): PressInteraction.Press at a position (packed offset). */
public final class k implements h_2 {
    public final long a;

    public k(long pressPosition) {
        this.a = pressPosition;
    }
}
