package r;

/**
 * The collector of SuspendStepCoroutine step 11 (over a snapshot flow of a state's value) under its obfuscated
 * name, compile-level: nothing in the app makes step 11, so it refuses.
 */
public final class h1_2 implements u7.g_2 {
    public final a2_2 owner;
    public final String key;
    public final t1.v0_2 state;
    public final int kind;

    public h1_2(a2_2 owner, String key, t1.v0_2 state, int kind) {
        this.owner = owner;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c(Object value, x6.c_2 continuation) {
        throw new UnsupportedOperationException("no collector of kind " + kind);
    }
}
