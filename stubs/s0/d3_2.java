package s0;

/** Stand-in (renderer, compile-level): ScrollingLogic's NestedScrollScope under its Java name: a its scrolling logic. */
public class d3_2 {
    public final f3_2 a;

    public d3_2(f3_2 logic) {
        this.a = logic;
    }

    /** scrollBy(offset, source): the logic scrolls by a packed offset, giving what it used. */
    public long a(int source, long offset) {
        return a.c(a.k_2, offset, source);
    }
}
