package u0;

/** Stand-in (renderer): PressInteraction.Release of a press. */
public final class l_2 implements h_2 {
    public final k a;

    public l_2(k press) {
        this.a = press;
    }
}
