/*
 * A person's text message keyed by a string, with pending and failed flags. Equality and hashing
 * cover all four fields.
 */
package app.chat;

import c3.a_2;

/**
 * A text message written by the person, with its pending and failed flags.
 */
public final class PersonMessage implements KeyedItem {
    public final String key;
    public final String text;
    public final boolean pending;
    public final boolean failed;

    public PersonMessage(String key, String text, boolean pending, boolean failed) {
        h7.k.f("key", key);
        h7.k.f("text", text);
        this.key = key;
        this.text = text;
        this.pending = pending;
        this.failed = failed;
    }

    /**
     * pending is true unless bit 4 of mask is set, and failed starts false. Example: mask 0 gives
     * pending true, failed false.
     */
    public PersonMessage(int mask, String key, String text) {
        this(key, text, (mask & 4) == 0, false);
    }

    /**
     * Builds the failed form of a message. text always comes from old and pending is always false.
     * failed is true unless bit 8 keeps old.failed, and bit 1 keeps old.key in place of key.
     * Example: copy(m, null, 1) keeps m's key and text, with pending false and failed true.
     */
    public static PersonMessage copy(PersonMessage old, String key, int mask) {
        String k = (mask & 1) != 0 ? old.key : key;
        String t = old.text;
        boolean f = (mask & 8) != 0 ? old.failed : true;
        h7.k.f("key", k);
        h7.k.f("text", t);
        return new PersonMessage(k, t, false, f);
    }

    public final String getKey() {
        return key;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonMessage)) {
            return false;
        }
        PersonMessage o = (PersonMessage) other;
        if (!h7.k.b(this.key, o.key)) return false;
        if (!h7.k.b(this.text, o.text)) return false;
        if (this.pending != o.pending) return false;
        return this.failed == o.failed;
    }

    /**
     * Folds key, text, pending and failed in with multiplier 31, the same order equals checks
     * them.
     */
    public final int hashCode() {
        int h = key.hashCode();
        h = a_2.e(h * 31, text, 31);
        h = a_2.d(h, 31, pending);
        return Boolean.hashCode(failed) + h;
    }

    public final String toString() {
        return "PersonMessage(key=" + key + ", text=" + text +
                ", pending=" + pending + ", failed=" + failed + ")";
    }
}
