/*
 * Holds a last-name form value as a FormField with value-based equality. Two instances are equal
 * when k.b matches their values, hashCode is the string's hash, and toString reads
 * LastName(value=…).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class LastName implements FormField {
    public final String value;

    public LastName(String value) {
        k.f("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LastName) {
                LastName lastName = (LastName) o;
                if (k.b(this.value, lastName.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.j("LastName(value=", this.value, ")");
    }
}
