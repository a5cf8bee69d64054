/*
 * Wraps a phrase so it can be used as a value inside another phrase, as FactFormatter does with a
 * formatted byte size. Equality and hash come from the wrapped phrase alone.
 */
package app.chat.format;

public final class OfValue implements Value {
    /** A phrase used as a value. */
    public final Words said;

    public OfValue(Words said) {
        this.said = said;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OfValue)) {
                return false;
            }
            OfValue ofValue = (OfValue) obj;
            if (!this.said.equals(ofValue.said)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.said.hashCode();
    }

    public final String toString() {
        return "Of(said=" + this.said + ")";
    }
}
