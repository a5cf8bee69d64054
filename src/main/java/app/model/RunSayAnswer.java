/*
 * Immutable result holding a delivered flag plus optional messageId, createdAt and reason strings.
 * Every string field is treated as nullable in both equality and hashing.
 */
package app.model;

public final class RunSayAnswer {
    public final boolean delivered;
    public final String messageId;
    public final String createdAt;
    public final String reason;
    /**
     * delivered is the last parameter although it is the first field, so calls pass the three
     * strings before the flag.
     */
    public RunSayAnswer(final String messageId, final String createdAt, final String reason, final boolean delivered) {
        this.delivered = delivered;
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.reason = reason;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunSayAnswer)) return false;
        if (this.delivered != ((RunSayAnswer) other).delivered) return false;
        if (!runtime.Equality.equal(this.messageId, ((RunSayAnswer) other).messageId)) return false;
        if (!runtime.Equality.equal(this.createdAt, ((RunSayAnswer) other).createdAt)) return false;
        if (!runtime.Equality.equal(this.reason, ((RunSayAnswer) other).reason)) return false;
        return true;
    }
    /**
     * Starts from Boolean.hashCode, which is 1231 for true and 1237 for false. With all three
     * strings null, the result is 1231 * 31^3 or 1237 * 31^3, wrapped to int.
     */
    @Override
    public final int hashCode() {
        int _h = Boolean.hashCode(this.delivered);
        _h = 31 * _h + (this.messageId != null ? this.messageId.hashCode() : 0);
        _h = 31 * _h + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        _h = 31 * _h + (this.reason != null ? this.reason.hashCode() : 0);
        return _h;
    }
    @Override
    public final String toString() {
        return "RunSayAnswer(" + "delivered=" + this.delivered + ", messageId=" + this.messageId + ", createdAt=" + this.createdAt + ", reason=" + this.reason + ")";
    }
}
