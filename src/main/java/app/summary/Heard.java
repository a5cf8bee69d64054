/*
 * A ResultItem holding heard text and whether it was cut. equals, hashCode and toString cover both
 * fields.
 */
package app.summary;

import runtime.Equality;

/**
 * An item heard: its text, and whether it was cut.
 */
public final class Heard implements ResultItem {
    public final String text;
    public final boolean cut;

    public Heard(String text, boolean cut) {
        this.text = text;
        this.cut = cut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Heard)) return false;
        Heard that = (Heard) other;
        if (!Equality.areEqual(this.text, that.text)) return false;
        return this.cut == that.cut;
    }

    @Override
    public final int hashCode() {
        // The hash is text's hash times 31 plus Boolean.hashCode(cut), which is 1231 for true and
        // 1237 for false. For example, "a" with cut true gives 97 * 31 + 1231 = 4238.
        int result = text.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(cut);
        return result;
    }

    @Override
    public final String toString() {
        return "Heard(text=" + this.text + ", cut=" + this.cut + ")";
    }
}
