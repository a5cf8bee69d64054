/*
 * Holds one feed row as immutable public fields. BurstSupport reads these fields to classify rows
 * into burst kinds, mark them live and take their start and end times. The constructor takes a bit
 * mask that can replace optional arguments with null or false before they are stored. equals,
 * hashCode and toString all cover the same stored fields.
 */
package app.chat.format;

/** One raw feed row, as grouped into bursts. */
public final class BurstRow {
    /**
     * This is the row's key in its feed. When rows form a burst, the burst is stored under the
     * first row's key in the output map.
     */
    public final String feedKey;
    /**
     * This is the row type string. BurstSupport matches it against fileop, matchop, shellop, flow
     * and reasoning, and any other value gets no burst kind.
     */
    public final String kind;
    public final long timestamp;
    public final String text;
    /**
     * BurstSupport.isLive compares this with Boolean.TRUE.
     */
    public final Boolean live;
    public final String skillId;
    public final String titleKind;
    /**
     * Start and end times may be null, and the burst and thinking code then fall back to
     * timestamp.
     */
    public final Long startedAt;
    public final Long completedAt;
    public final String toolName;
    /**
     * A flow row with this set gets no burst kind, whatever its tool name.
     */
    public final boolean notRun;
    public final Boolean unfinished;

    /**
     * Each set bit in tag replaces one argument before storing: bits 3, 6, 7, 8, 9, 10, 11 and 15
     * null out text, live, skillId, titleKind, startedAt, completedAt, toolName and unfinished,
     * and bit 14 makes notRun false. The bit numbers are the field positions printed by toString,
     * counted from 0. For example, tag 2056 (bits 3 and 11) clears text and toolName, and other
     * bits change nothing.
     */
    public BurstRow(String feedKey, String kind, long timestamp, String text, Boolean live, String skillId, String titleKind, Long startedAt, Long completedAt, String toolName, boolean notRun, Boolean unfinished, int tag) {
        h7.k.f("feedKey", feedKey);
        if ((tag & (1 << 3)) != 0) { text = null; }
        if ((tag & (1 << 6)) != 0) { live = null; }
        if ((tag & (1 << 7)) != 0) { skillId = null; }
        if ((tag & (1 << 8)) != 0) { titleKind = null; }
        if ((tag & (1 << 9)) != 0) { startedAt = null; }
        if ((tag & (1 << 10)) != 0) { completedAt = null; }
        if ((tag & (1 << 11)) != 0) { toolName = null; }
        if ((tag & (1 << 14)) != 0) { notRun = false; }
        if ((tag & (1 << 15)) != 0) { unfinished = null; }
        this.feedKey = feedKey;
        this.kind = kind;
        this.timestamp = timestamp;
        this.text = text;
        this.live = live;
        this.skillId = skillId;
        this.titleKind = titleKind;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.toolName = toolName;
        this.notRun = notRun;
        this.unfinished = unfinished;
    }
    @Override
    public boolean equals(Object other) {
        // Compares the same twelve fields that hashCode folds in, in the same order.
        if (this == other) { return true; }
        if (!(other instanceof BurstRow)) { return false; }
        BurstRow another = (BurstRow) other;
        if (!h7.k.b(this.feedKey, another.feedKey)) { return false; }
        if (!this.kind.equals(another.kind)) { return false; }
        if (this.timestamp != another.timestamp) { return false; }
        if (!h7.k.b(this.text, another.text)) { return false; }
        if (!h7.k.b(this.live, another.live)) { return false; }
        if (!h7.k.b(this.skillId, another.skillId)) { return false; }
        if (!h7.k.b(this.titleKind, another.titleKind)) { return false; }
        if (!h7.k.b(this.startedAt, another.startedAt)) { return false; }
        if (!h7.k.b(this.completedAt, another.completedAt)) { return false; }
        if (!h7.k.b(this.toolName, another.toolName)) { return false; }
        if (this.notRun != another.notRun) { return false; }
        if (!h7.k.b(this.unfinished, another.unfinished)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        // 29791 = 31^3: two always-null fields sit between the neighbours.
        int code = 0;
        code = (31 * code) + this.feedKey.hashCode();
        code = (31 * code) + this.kind.hashCode();
        code = (31 * code) + Long.hashCode(this.timestamp);
        code = (31 * code) + (this.text == null ? 0 : this.text.hashCode());
        // The algebra is 29791 * c + x = 31 * (31 * (31 * c + 0) + 0) + x, so the result equals a
        // 31-based hash over the full printed field list with the null entries counted as 0.
        code = (29791 * code) + (this.live == null ? 0 : this.live.hashCode());
        code = (31 * code) + (this.skillId == null ? 0 : this.skillId.hashCode());
        code = (31 * code) + (this.titleKind == null ? 0 : this.titleKind.hashCode());
        code = (31 * code) + (this.startedAt == null ? 0 : this.startedAt.hashCode());
        code = (31 * code) + (this.completedAt == null ? 0 : this.completedAt.hashCode());
        code = (31 * code) + (this.toolName == null ? 0 : this.toolName.hashCode());
        code = (29791 * code) + Boolean.hashCode(this.notRun);
        code = (31 * code) + (this.unfinished == null ? 0 : this.unfinished.hashCode());
        return code;
    }
    @Override
    public String toString() {
        // Prints each stored field in declaration order, plus four fixed null entries at positions
        // 4, 5, 12 and 13.
        StringBuilder sb0 = new StringBuilder();
        sb0.append("BurstRow(");
        sb0.append("feedKey=").append(this.feedKey).append(", ");
        sb0.append("kind=").append(this.kind).append(", ");
        sb0.append("timestamp=").append(this.timestamp).append(", ");
        sb0.append("text=").append(this.text).append(", ");
        sb0.append("streaming=null").append(", ");
        sb0.append("durationMs=null").append(", ");
        sb0.append("live=").append(this.live).append(", ");
        sb0.append("skillId=").append(this.skillId).append(", ");
        sb0.append("titleKind=").append(this.titleKind).append(", ");
        sb0.append("startedAt=").append(this.startedAt).append(", ");
        sb0.append("completedAt=").append(this.completedAt).append(", ");
        sb0.append("toolName=").append(this.toolName).append(", ");
        sb0.append("action=null").append(", ");
        sb0.append("status=null").append(", ");
        sb0.append("notRun=").append(this.notRun).append(", ");
        sb0.append("unfinished=").append(this.unfinished).append(')');
        return sb0.toString();
    }
}
