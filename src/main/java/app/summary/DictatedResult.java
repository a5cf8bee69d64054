/*
 * An immutable value with value-based equals, hashCode and toString over all four fields, so two
 * results with the same text, flags and count are interchangeable.
 */
package app.summary;

import datahelpers.DataObjectHelper;
import runtime.Equality;

/**
 * What a dictation yields: its text, whether it failed, how many takes it had and whether it was cut.
 */
public final class DictatedResult {
    public final String text;
    public final boolean failed;
    public final int takes;
    public final boolean cut;

    public DictatedResult(String text, boolean failed, int takes, boolean cut) {
        // text is the only field checked. failed, takes and cut are primitives and take any value,
        // including a negative take count.
        Equality.checkParameter("text", text);
        this.text = text;
        this.failed = failed;
        this.takes = takes;
        this.cut = cut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictatedResult)) return false;
        DictatedResult that = (DictatedResult) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Equality.areEqual(this.text, that.text)) return false;
        if (this.failed != that.failed) return false;
        if (this.takes != that.takes) return false;
        return this.cut == that.cut;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        result = result * 31;
        result = DataObjectHelper.hashWithBoolean(result, 31, failed);
        result = DataObjectHelper.hashWithInt(takes, result, 31);
        result = result + Boolean.hashCode(cut);
        return result;
    }

    @Override
    public final String toString() {
        // The printed name is Dictated rather than the class name, followed by all four fields in
        // declaration order.
        return "Dictated(text="
                + this.text + ", failed=" + this.failed + ", takes=" + this.takes + ", cut=" + this.cut + ")";
    }
}
