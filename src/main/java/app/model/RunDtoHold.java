/*
 * Immutable pair of a window string and a resumesAt string, with its text built by
 * ToStringFormat.format.
 */
package app.model;

import app.shell.ToStringFormat;

public final class RunDtoHold {
    public final String window;
    public final String resumesAt;
    public RunDtoHold(final String window, final String resumesAt) {
        this.window = window;
        this.resumesAt = resumesAt;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunDtoHold)) return false;
        if (!runtime.Equality.equal(this.window, ((RunDtoHold) other).window)) return false;
        if (!runtime.Equality.equal(this.resumesAt, ((RunDtoHold) other).resumesAt)) return false;
        return true;
    }
    /**
     * Both strings are dereferenced directly, so both must be non-null to hash.
     */
    @Override
    public final int hashCode() {
        int _h = this.window.hashCode();
        _h = 31 * _h + this.resumesAt.hashCode();
        return _h;
    }
    /**
     * The arguments to ToStringFormat.format alternate between literal labels and field values, in
     * field order.
     */
    @Override
    public final String toString() {
        return ToStringFormat.format("RunDtoHold(window=", this.window, ", resumesAt=", this.resumesAt, ")");
    }
}
