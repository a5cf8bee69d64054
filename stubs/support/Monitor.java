package support;

/** A lock object; the kind tells which holder made it. */
public final class Monitor {
    public final int kind;

    public Monitor(int kind) {
        this.kind = kind;
    }
}
