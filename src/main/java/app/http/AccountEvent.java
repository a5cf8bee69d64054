/*
 * Value object for one account event: a type, optional thread and run ids, a readsList switch and
 * a tells list. The constructor fills in defaults from a bit mask, and equals, hashCode and
 * toString cover all five fields.
 */
package app.http;

import app.util.DataObjectHelper;
import java.util.ArrayList;
import java.util.List;

public final class AccountEvent implements FrameData {

    public final String type;

    public final String threadId;

    public final String runId;

    public final boolean readsList;

    public final List tells;

    // Bits of flags mark the arguments that are left at their defaults.
    public AccountEvent(int flags, String type, String threadId, String runId, ArrayList tells) {
        // Bit 0x10 swaps the passed list for the shared t6.s_2.d list, and bits 2 and 4 null out
        // threadId and runId.
        List tellsOrEmpty = (flags & 0x10) != 0 ? t6.s_2.d : tells;
        String threadIdOrNull = (flags & 2) != 0 ? null : threadId;
        String runIdOrNull = (flags & 4) != 0 ? null : runId;
        // readsList is inverted against its bit: it defaults to true and only bit 8 makes it
        // false, so flags 0x0A gives a null threadId and a false readsList.
        boolean reads = (flags & 8) == 0;
        this.type = type;
        this.threadId = threadIdOrNull;
        this.runId = runIdOrNull;
        this.readsList = reads;
        this.tells = tellsOrEmpty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEvent)) {
            return false;
        }
        AccountEvent accountEvent = (AccountEvent) obj;
        if (!h7.k.b(this.type, accountEvent.type) || !h7.k.b(this.threadId, accountEvent.threadId) || !h7.k.b(this.runId, accountEvent.runId) || this.readsList != accountEvent.readsList || !h7.k.b(this.tells, accountEvent.tells)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // threadId and runId may be null and then add 0, but type and tells are dereferenced
        // directly and must not be null.
        int hashCode = this.type.hashCode() * 31;
        String threadId = this.threadId;
        int runIdHash = 0;
        int hashCode2 = (hashCode + (threadId == null ? 0 : threadId.hashCode())) * 31;
        String runId = this.runId;
        if (runId != null) {
            runIdHash = runId.hashCode();
        }
        return this.tells.hashCode() + DataObjectHelper.hashBoolean((hashCode2 + runIdHash) * 31, 31, this.readsList);
    }

    public final String toString() {
        return DataObjectHelper.builder("AccountEvent(type=", this.type, ", threadId=", this.threadId, ", runId=")
                .append(this.runId).append(", readsList=").append(this.readsList).append(", tells=")
                .append(this.tells).append(")").toString();
    }
}
