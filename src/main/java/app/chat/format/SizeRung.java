/*
 * A value pair of a catalog key and a fraction-digit limit, equal when both fields match.
 */
package app.chat.format;

/** One rung: its catalog key and how precisely it may carry a size. */
public final class SizeRung {
    public final String key;
    /**
     * This is the upper bound on the number of digits after the decimal point for a size shown at
     * this rung.
     */
    public final int maxFractionDigits;
    public SizeRung(String key, int maxFractionDigits) {
        this.key = key;
        this.maxFractionDigits = maxFractionDigits;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof SizeRung)) { return false; }
        SizeRung another = (SizeRung) other;
        if (!this.key.equals(another.key)) { return false; }
        if (this.maxFractionDigits != another.maxFractionDigits) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        code = (31 * code) + this.key.hashCode();
        code = (31 * code) + Integer.hashCode(this.maxFractionDigits);
        return code;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("SizeRung(").append("key=").append(this.key).append(", ").append("maxFractionDigits=").append(this.maxFractionDigits).append(')').toString();
    }
}
