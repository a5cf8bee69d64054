/*
 * Immutable ApplyResult carrying a key, a second string named theirs and a revision number.
 * Equality, hashing and the text form cover all three fields, in that order.
 */
package app.ui;

import app.text.StringOutlines;

public final class Conflict implements ApplyResult {
    public final String key;
    public final String theirs;
    public final long rev;

    public Conflict(String key, String theirs, long rev) {
        h7.k.f("key", key);
        this.key = key;
        this.theirs = theirs;
        this.rev = rev;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Conflict)) return false;
        Conflict that = (Conflict) other;
        if (!h7.k.b(key, that.key)) return false;
        if (!h7.k.b(theirs, that.theirs)) return false;
        if (rev != that.rev) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from key's hash times 31, folds theirs in through
        // StringOutlines.hashStep with multiplier 31, then adds Long.hashCode(rev).
        int result = key.hashCode() * 31;
        result = StringOutlines.hashStep(result, theirs, 31);
        return Long.hashCode(rev) + result;
    }

    @Override
    public final String toString() {
        // The part up to ", rev=" comes from StringOutlines.builder; rev and the closing
        // parenthesis are appended afterwards.
        StringBuilder sb = StringOutlines.builder("Conflict(key=", key, ", theirs=", theirs, ", rev=");
        sb.append(rev);
        sb.append(")");
        return sb.toString();
    }
}
