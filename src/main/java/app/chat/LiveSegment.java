/*
 * Value describing one piece of streamed text: a step id, its text, a streaming flag, a long at,
 * and the ints seq and segment. copy rebuilds it with new text or a new streaming state. equals,
 * hashCode and toString cover all six fields.
 */
package app.chat;

public final class LiveSegment {

    public final String stepId;

    public final String text;

    public final boolean streaming;

    public final long at;

    public final int seq;

    public final int segment;

    public LiveSegment(String str, String str2, boolean z, long j, int i, int i2) {
        h7.k.f("stepId", str);
        h7.k.f("text", str2);
        this.stepId = str;
        this.text = str2;
        this.streaming = z;
        this.at = j;
        this.seq = i;
        this.segment = i2;
    }

    /**
     * Bit 2 of i keeps the current text; otherwise str replaces it. Streaming always comes from z,
     * so copy(s, null, false, 2) keeps the text and only sets streaming to false. stepId, at, seq
     * and segment are always carried over.
     */
    public static LiveSegment copy(LiveSegment liveSegment, String str, boolean z, int i) {
        String stepId = liveSegment.stepId;
        if ((i & 2) != 0) {
            str = liveSegment.text;
        }
        long j = liveSegment.at;
        int i2 = liveSegment.seq;
        int i3 = liveSegment.segment;
        liveSegment.getClass();
        h7.k.f("stepId", stepId);
        h7.k.f("text", str);
        return new LiveSegment(stepId, str, z, j, i2, i3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSegment)) {
            return false;
        }
        LiveSegment liveSegment = (LiveSegment) obj;
        return h7.k.b(this.stepId, liveSegment.stepId) && h7.k.b(this.text, liveSegment.text) && this.streaming == liveSegment.streaming && this.at == liveSegment.at && this.seq == liveSegment.seq && this.segment == liveSegment.segment;
    }

    public final int hashCode() {
        // Chains stepId, text, streaming, at and seq through c3.a_2 helpers with a multiplier of
        // 31, then adds the segment hash.
        return Integer.hashCode(this.segment) + c3.a_2.b(this.seq, c3.a_2.c(c3.a_2.d(c3.a_2.e(this.stepId.hashCode() * 31, this.text, 31), 31, this.streaming), 31, this.at), 31);
    }

    public final String toString() {
        String str = this.stepId;
        String str2 = this.text;
        boolean z = this.streaming;
        long j = this.at;
        int i = this.seq;
        int i2 = this.segment;
        StringBuilder sb = c3.a_2.o("LiveSegment(stepId=", str, ", text=", str2, ", streaming=");
        sb.append(z);
        sb.append(", at=");
        sb.append(j);
        sb.append(", seq=");
        sb.append(i);
        sb.append(", segment=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
