package m;

/** A remembered-state initializer under its obfuscated name: a() makes the mutable state (t1.p_2.r) of the captured start value. */
public final class i0_2 implements g7.a_2 {
    public final Object start;

    public i0_2(Object start) {
        this.start = start;
    }

    @Override
    public Object a() {
        return t1.p_2.r(start);
    }
}
