/*
 * Holds a number to be formatted, with optional maximum and minimum fraction-digit counts, and
 * gives it value equality, hashing and a Num(...) text form.
 */
package app.chat.format;

public final class NumValue implements Value {
    public final double value;
    public final Integer maxFractionDigits;
    public final Integer minFractionDigits;

    // Default-argument form: with bit 2 of the mask set, maxFractionDigits stays unset.
    public NumValue(double value, Integer maxFractionDigits, int mask) {
        // The minimum is always left null here. With mask 6, as FactFormatter passes, the maximum
        // is null too whatever is given, while mask 0 keeps it.
        this(value, (mask & 2) != 0 ? null : maxFractionDigits, null);
    }

    public NumValue(double value, Integer maxFractionDigits, Integer minFractionDigits) {
        this.value = value;
        this.maxFractionDigits = maxFractionDigits;
        this.minFractionDigits = minFractionDigits;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumValue)) {
            return false;
        }
        NumValue numValue = (NumValue) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Double.compare(this.value, numValue.value) != 0) {
            return false;
        }
        if (!h7.k.b(this.maxFractionDigits, numValue.maxFractionDigits)) {
            return false;
        }
        if (!h7.k.b(this.minFractionDigits, numValue.minFractionDigits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int valueHash = Double.hashCode(this.value) * 31;
        Integer max = this.maxFractionDigits;
        // A null digit count hashes as 0.
        int maxHash = (valueHash + (max == null ? 0 : max.hashCode())) * 31;
        Integer min = this.minFractionDigits;
        return maxHash + (min != null ? min.hashCode() : 0);
    }

    public final String toString() {
        return "Num(number=" + this.value + ", maxFractionDigits=" + this.maxFractionDigits + ", minFractionDigits=" + this.minFractionDigits + ")";
    }
}
