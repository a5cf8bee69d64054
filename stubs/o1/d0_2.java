package o1;

/** Stand-in (renderer, compile-level): foundation's Selection under its Java name: a start, b end, c handlesCrossed. */
public final class d0_2 {
    public final c0_2 a;
    public final c0_2 b;
    public final boolean c;

    public d0_2(c0_2 start, c0_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
