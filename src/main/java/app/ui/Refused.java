/*
 * Immutable ApplyResult recording a key and a reason string. Equality compares both fields, and
 * hashing is the one place that allows reason to be null.
 */
package app.ui;

public final class Refused implements ApplyResult {
    public final String key;
    public final String reason;

    public Refused(String key, String reason) {
        h7.k.f("key", key);
        this.key = key;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused)) return false;
        Refused that = (Refused) other;
        if (!h7.k.b(key, that.key)) return false;
        if (!h7.k.b(reason, that.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        String reasonValue = reason;
        // A null reason adds 0, so a key "a" with null reason hashes to 97*31 = 3007.
        result += reasonValue == null ? 0 : reasonValue.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return app.shell.ToStringFormat.join("Refused(key=", key, ", reason=", reason, ")");
    }
}
