/*
 * Immutable pair of a type string and a text string, compared and hashed over both, with its text
 * built by ToStringFormat.format.
 */
package app.model;

import app.shell.ToStringFormat;

public final class RunDtoOutputItem {
    public final String type;
    public final String text;
    public RunDtoOutputItem(final String type, final String text) {
        this.type = type;
        this.text = text;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunDtoOutputItem)) return false;
        if (!runtime.Equality.equal(this.type, ((RunDtoOutputItem) other).type)) return false;
        if (!runtime.Equality.equal(this.text, ((RunDtoOutputItem) other).text)) return false;
        return true;
    }
    /**
     * Both type and text are dereferenced, so both must be non-null. For example, type "a" and
     * text "b" give 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        int _h = this.type.hashCode();
        _h = 31 * _h + this.text.hashCode();
        return _h;
    }
    /**
     * The arguments to ToStringFormat.format alternate between literal labels and field values.
     */
    @Override
    public final String toString() {
        return ToStringFormat.format("RunDtoOutputItem(type=", this.type, ", text=", this.text, ")");
    }
}
