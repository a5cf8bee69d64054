/*
 * Immutable SyncOutcome that carries one String; two instances are equal exactly when their value
 * strings match, and the hash is the string's own hash, so equal instances also hash alike.
 */
package app.ui;

public final class CodeValue implements SyncOutcome {
    public final String value;

    public CodeValue(String value) {
        h7.k.f("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeValue)) {
            return false;
        }
        CodeValue other = (CodeValue) o;
        if (!h7.k.b(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return c3.a_2.j("Code(value=", value, ")");
    }
}
