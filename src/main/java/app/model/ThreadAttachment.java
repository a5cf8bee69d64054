/*
 * Identifies an attachment by kind, id and label in final fields; equals, hashCode and toString
 * cover all three in that order.
 */
package app.model;

public final class ThreadAttachment {
    public final java.lang.String kind;
    public final java.lang.String id;
    public final java.lang.String label;

    public ThreadAttachment(java.lang.String kind, java.lang.String id, java.lang.String label) {
        this.kind = kind;
        this.id = id;
        this.label = label;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadAttachment)) return false;
        ThreadAttachment other = (ThreadAttachment) o;
        if (!app.util.Equality.areEqual(kind, other.kind)) return false;
        if (!app.util.Equality.areEqual(id, other.id)) return false;
        if (!app.util.Equality.areEqual(label, other.label)) return false;
        return true;
    }

    public final int hashCode() {
        // All three fields are dereferenced, so hashing needs each to be non-null. For kind "a",
        // id "b" and label "c", the result is (31 * 97 + 98) * 31 + 99 = 96354.
        int result = 0;
        result = 31 * result + kind.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }

    public final String toString() {
        return "ThreadAttachment(kind=" + kind + ", id=" + id + ", label=" + label + ")";
    }
}
