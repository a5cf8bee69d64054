/*
 * An event value naming one attachment key to remove. The key is checked at construction and alone
 * decides equality and hash, so two instances with the same key are equal.
 */
package app.chat;

public final class RemoveAttachment implements Marker {
    public final String key;

    public RemoveAttachment(String str) {
        h7.k.f("key", str);
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveAttachment)) {
            return false;
        }
        return h7.k.b(this.key, ((RemoveAttachment) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return c3.a_2.j("RemoveAttachment(key=", this.key, ")");
    }
}
