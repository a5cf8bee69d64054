/*
 * SyncOutcome that holds an optional provider hint, which may be null; equality and hashing depend
 * only on that hint.
 */
package app.ui;

public final class ContinueAction implements SyncOutcome {
    public final String providerHint;

    public ContinueAction(String providerHint) {
        this.providerHint = providerHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ContinueAction) {
            ContinueAction other = (ContinueAction) o;
            if (h7.k.b(providerHint, other.providerHint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String providerHint = this.providerHint;
        // A null hint contributes 0, so its hash is 0 * 31 + Boolean.hashCode(false), which is
        // 1237; the false term is the same for every instance.
        int result = (providerHint == null ? 0 : providerHint.hashCode()) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return c3.a_2.j("Continue(providerHint=", providerHint, ", create=false)");
    }
}
