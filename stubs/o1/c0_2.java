package o1;

/** Stand-in (renderer, compile-level): Selection.AnchorInfo under its Java name: a the direction, b the offset, c the selectable's id. */
public final class c0_2 {
    public final Object a;
    public final int b;
    public final long c;

    public c0_2(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
