/*
 * Carries the key of a message to send again. Instances compare and hash by that key alone.
 */
package app.chat;

import c3.a_2;

/**
 * Command to send the message with the given [key] again.
 */
public final class RetrySend implements Marker {
    public final String key;

    public RetrySend(String key) {
        // The key must be non-null, because hashCode calls key.hashCode directly.
        h7.k.f("key", key);
        this.key = key;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrySend)) {
            return false;
        }
        RetrySend o = (RetrySend) other;
        if (!h7.k.b(this.key, o.key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return a_2.j("RetrySend(key=", this.key, ")");
    }
}
