/*
 * Holds a password form value as a FormField. Equality goes through k.b on value, hashCode is the
 * value's hash, and toString prints Password(value=…).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class PasswordValue implements FormField {
    public final String value;

    public PasswordValue(String value) {
        k.f("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PasswordValue) {
                PasswordValue passwordValue = (PasswordValue) o;
                if (k.b(this.value, passwordValue.value)) {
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
        return a_2.j("Password(value=", this.value, ")");
    }
}
