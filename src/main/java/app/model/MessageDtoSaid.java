/*
 * Immutable triple of strings used as MessageDto's said field, compared, hashed and printed field
 * by field.
 */
package app.model;

import util.Equality;

public final class MessageDtoSaid {
    public final String runId;
    public final String readAt;
    public final String readIn;

    public MessageDtoSaid(String runId, String readAt, String readIn) {
        this.runId = runId;
        this.readAt = readAt;
        this.readIn = readIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDtoSaid)) return false;
        MessageDtoSaid o = (MessageDtoSaid) other;
        // Fields are checked in declaration order, and the first unequal one returns false.
        if (!Equality.areEqual(this.runId, o.runId)) return false;
        if (!Equality.areEqual(this.readAt, o.readAt)) return false;
        if (!Equality.areEqual(this.readIn, o.readIn)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // runId is hashed without a guard, so it must be non-null; readAt and readIn may be null
        // and add 0. For example, runId "a" (hash 97) with both others null gives (97 * 31 + 0) *
        // 31 + 0 = 93217.
        r = r * 31 + this.runId.hashCode();
        r = r * 31 + (this.readAt == null ? 0 : this.readAt.hashCode());
        r = r * 31 + (this.readIn == null ? 0 : this.readIn.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MessageDtoSaid(");
        result.append("runId=").append(this.runId);
        result.append(", readAt=").append(this.readAt);
        result.append(", readIn=").append(this.readIn);
        result.append(")");
        return result.toString();
    }
}
