/*
 * Timestamped, sequenced wrapper around one step-update frame. Its cache is built once in the
 * constructor through ChatStateUtils.createState, with a ChatActionCall that refers back to this
 * object. The cache is left out of equals, hashCode and toString, which cover only frame, at and
 * seq.
 */
package app.chat;

import app.chat.util.ChatStateUtils;
import app.http.StepUpdate;
import app.util.DataObjectHelper;
import app.util.Equality;
import app.util.LazyMode;

public final class LiveStep {
    public final Object cache;
    public final long at;
    public final StepUpdate frame;
    public final int seq;

    public LiveStep(StepUpdate frame, long at, int seq) {
        this.frame = frame;
        this.at = at;
        this.seq = seq;
        // Runs last in the constructor, after frame, at and seq are assigned, because the call
        // object receives this.
        this.cache = ChatStateUtils.createState(LazyMode.PUBLICATION, new ChatActionCall(0, this));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStep)) {
            return false;
        }
        LiveStep liveStep = (LiveStep) obj;
        return Equality.equal(this.frame, liveStep.frame) && this.at == liveStep.at && this.seq == liveStep.seq;
    }

    public int hashCode() {
        return Integer.hashCode(this.seq) + DataObjectHelper.hashLong(this.frame.hashCode() * 31, 31, this.at);
    }

    public String toString() {
        return "LiveStep(frame=" + this.frame + ", at=" + this.at + ", seq=" + this.seq + ")";
    }
}
