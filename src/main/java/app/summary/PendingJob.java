package app.summary;

/**
 * One package of a dictation's frames, closed by duration or size: its index in the take, the
 * ADTS bytes, how many frames it holds and how long they last (in microseconds).
 */
public final class PendingJob {
    public final int index;
    public final byte[] audio;
    public final int count;
    public final long duration;

    public PendingJob(int index, byte[] audio, int count, long duration) {
        this.index = index;
        this.audio = audio;
        this.count = count;
        this.duration = duration;
    }
}
