package k2;

/** Stand-in (renderer): SessionMutex's session under its Java name: a its job, b its value. */
public final class s_2 {
    public final r7.g1_2 a;
    public final Object b;

    public s_2(r7.g1_2 job, Object value) {
        this.a = job;
        this.b = value;
    }
}
