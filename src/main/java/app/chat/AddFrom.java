/*
 * An ImportAction that wraps one Source. Another AddFrom is equal when h7.k.b accepts both
 * sources, and the hash and text form come from that source alone.
 */
package app.chat;

public final class AddFrom implements ImportAction {
    public final Source source;

    public AddFrom(Source source) {
        h7.k.f("source", source);
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFrom)) {
            return false;
        }
        return h7.k.b(this.source, ((AddFrom) obj).source);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "AddFrom(source=" + this.source + ")";
    }
}
