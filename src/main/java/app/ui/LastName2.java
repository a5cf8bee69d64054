/*
 * Immutable ProfileField holding one string. Two instances are equal when their values match, and
 * the hash is the value's own hash.
 */
package app.ui;

import app.text.StringOutlines;

public final class LastName2 implements ProfileField {
    public final String value;

    public LastName2(String value) {
        h7.k.f("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastName2)) return false;
        LastName2 that = (LastName2) other;
        if (!h7.k.b(value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is written with the prefix "LastName(value=", without the 2 from the class
        // name.
        return StringOutlines.concat("LastName(value=", value, ")");
    }
}
