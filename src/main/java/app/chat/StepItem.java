/*
 * Keyed list item for one step row, carrying its timestamp, a mono flag and optional message and
 * call ids. getKey and getMessageId satisfy KeyedItem, and the data-object methods cover all six
 * fields.
 */
package app.chat;

import app.chat.format.StepRow;
import app.util.DataObjectHelper;
import app.util.Equality;

public final class StepItem implements KeyedItem {
    public final long at;
    public final boolean mono;
    public final String key;
    public final String messageId;
    public final String callId;
    public final StepRow row;

    public StepItem(String key, StepRow row, long at, boolean mono, String messageId, String callId) {
        // Only the key is checked; row, messageId and callId are stored as given.
        Equality.checkParameter("key", key);
        this.key = key;
        this.row = row;
        this.at = at;
        this.mono = mono;
        this.messageId = messageId;
        this.callId = callId;
    }

    @Override // KeyedItem
    public String getMessageId() {
        return this.messageId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepItem)) {
            return false;
        }
        StepItem stepItem = (StepItem) obj;
        // All six fields take part in constructor order, and the nullable ones go through
        // Equality.equal.
        return Equality.equal(this.key, stepItem.key) && Equality.equal(this.row, stepItem.row) && this.at == stepItem.at && this.mono == stepItem.mono && Equality.equal(this.messageId, stepItem.messageId) && Equality.equal(this.callId, stepItem.callId);
    }

    @Override // KeyedItem
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        // Folds key, row, at and mono with multiplier 31, then adds messageId and multiplies by 31
        // once more before adding callId.
        int hashBoolean = DataObjectHelper.hashBoolean(DataObjectHelper.hashLong((this.row.hashCode() + (this.key.hashCode() * 31)) * 31, 31, this.at), 31, this.mono);
        String messageId = this.messageId;
        // A null messageId or callId contributes 0 instead of its hash.
        int hashCode = (hashBoolean + (messageId == null ? 0 : messageId.hashCode())) * 31;
        String callId = this.callId;
        return hashCode + (callId != null ? callId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StepItem(key=");
        builder.append(this.key);
        builder.append(", row=");
        builder.append(this.row);
        builder.append(", at=");
        builder.append(this.at);
        builder.append(", mono=");
        builder.append(this.mono);
        // The two id pairs are appended after mono, through DataObjectHelper.appendPairs.
        DataObjectHelper.appendPairs(builder, ", messageId=", this.messageId, ", callId=", this.callId);
        builder.append(")");
        return builder.toString();
    }
}
