/*
 * Immutable pair of a string value and a long revision. Two instances are equal only when both the
 * value and the revision match.
 */
package app.ui;

public final class StoredValue {
    public final String value;
    public final long revision;

    public StoredValue(String value, long revision) {
        h7.k.f("value", value);
        this.value = value;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StoredValue)) {
            return false;
        }

        StoredValue that = (StoredValue) other;
        if (!h7.k.b(this.value, that.value)) {
            return false;
        }

        return this.revision == that.revision;
    }

    @Override
    public final int hashCode() {
        // For example, a value hash of 10 and revision 3 give 10*31 + Long.hashCode(3) = 313.
        int result = this.value.hashCode() * 31;
        return result + Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        // The text uses the labels Stored and rev rather than the class and field names.
        return "Stored(value=" + this.value + ", rev=" + this.revision + ")";
    }
}
