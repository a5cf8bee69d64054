/*
 * Wraps a plain string as a value. Two instances are equal when their strings match, and the hash
 * and the Str(...) text come from that string.
 */
package app.chat.format;

import util.DataObjectHelper;

public final class StrValue implements Value {
    /** A string used as a value as it is. */
    public final String value;

    public StrValue(String value) {
        h7.k.f("value", value);
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrValue)) {
            return false;
        }
        return h7.k.b(this.value, ((StrValue) obj).value);
    }

    public final int hashCode() {
        // value must not be null, since its hashCode is called directly.
        return this.value.hashCode();
    }

    public final String toString() {
        return DataObjectHelper.concat("Str(value=", this.value, ")");
    }
}
