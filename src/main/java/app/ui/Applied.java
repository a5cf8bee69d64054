/*
 * Immutable ApplyResult value pairing a key with a revision number. Equality, hashing and the text
 * form all use both fields, so two instances with the same key and rev compare equal.
 */
package app.ui;

public final class Applied implements ApplyResult {
    public final String key;
    public final long rev;

    public Applied(String key, long rev) {
        h7.k.f("key", key);
        this.key = key;
        this.rev = rev;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Applied)) return false;
        Applied that = (Applied) other;
        if (!h7.k.b(key, that.key)) return false;
        if (rev != that.rev) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is key's hash times 31 plus Long.hashCode(rev); for key "a" (hash 97) and rev 1
        // that is 97*31 + 1 = 3008.
        int result = key.hashCode() * 31;
        return Long.hashCode(rev) + result;
    }

    @Override
    public final String toString() {
        return "Applied(key=" + key + ", rev=" + rev + ")";
    }
}
