/*
 * Pairs one encoded frame's bytes with its presentation time in microseconds.
 */
package app.summary;

public final class AacFrame {
    public final byte[] data;
    public final long presentationTimeUs;

    public AacFrame(byte[] data, long presentationTimeUs) {
        this.data = data;
        this.presentationTimeUs = presentationTimeUs;
    }
}
