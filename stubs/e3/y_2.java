package e3;

/** Stand-in (renderer, compile-level): PointerInputEventData under its Java name: a the pointer id, h whether it is down. */
public class y_2 {
    public final long a;
    public final boolean h;

    public y_2(long id, boolean down) {
        this.a = id;
        this.h = down;
    }
}
