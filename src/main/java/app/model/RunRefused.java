/*
 * Immutable record of a refused run: a type, a title, a numeric status and optional detail, code
 * and reason strings, with field-by-field equality, hashing and text.
 */
package app.model;

public final class RunRefused {
    public final String type;
    public final String title;
    /**
     * Primitive long, so it is always present; it is compared with != and hashed with
     * Long.hashCode.
     */
    public final long status;
    public final String detail;
    public final String code;
    public final String reason;
    public RunRefused(final String type, final String title, final long status, final String detail, final String code, final String reason) {
        this.type = type;
        this.title = title;
        this.status = status;
        this.detail = detail;
        this.code = code;
        this.reason = reason;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunRefused)) return false;
        if (!runtime.Equality.equal(this.type, ((RunRefused) other).type)) return false;
        if (!runtime.Equality.equal(this.title, ((RunRefused) other).title)) return false;
        if (this.status != ((RunRefused) other).status) return false;
        if (!runtime.Equality.equal(this.detail, ((RunRefused) other).detail)) return false;
        if (!runtime.Equality.equal(this.code, ((RunRefused) other).code)) return false;
        if (!runtime.Equality.equal(this.reason, ((RunRefused) other).reason)) return false;
        return true;
    }
    /**
     * type and title are dereferenced directly and must be non-null. detail, code and reason
     * contribute 0 when null, so with all three null the last three steps just multiply the hash
     * after status by 31^3.
     */
    @Override
    public final int hashCode() {
        int _h = this.type.hashCode();
        _h = 31 * _h + this.title.hashCode();
        _h = 31 * _h + Long.hashCode(this.status);
        _h = 31 * _h + (this.detail != null ? this.detail.hashCode() : 0);
        _h = 31 * _h + (this.code != null ? this.code.hashCode() : 0);
        _h = 31 * _h + (this.reason != null ? this.reason.hashCode() : 0);
        return _h;
    }
    @Override
    public final String toString() {
        return "RunRefused(" + "type=" + this.type + ", title=" + this.title + ", status=" + this.status + ", detail=" + this.detail + ", code=" + this.code + ", reason=" + this.reason + ")";
    }
}
