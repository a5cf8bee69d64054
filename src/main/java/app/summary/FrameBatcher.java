package app.summary;

import runtime.Equality;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Batches frames into packages, closed by duration or by size. Pure computation: no timers.
 */
public final class FrameBatcher {
    public final long maxBatchUs;
    /**
     * The frames of the open package.
     */
    public final ByteArrayOutputStream buffer;

    public int batchIndex;
    public int frameCount;
    public long batchStartUs;
    public long lastFrameUs;

    public FrameBatcher(long maxBatchUs) {
        this.maxBatchUs = maxBatchUs;
        this.buffer = new ByteArrayOutputStream();
    }

    // Closes the open package and returns it.
    public final PendingJob flush() {
           // A flush with no frames still returns a package and advances batchIndex.
           byte[] bytesToCopy = this.buffer.toByteArray();
        // Duration is last frame minus start. For example, 64,000 to 640,000 µs gives 576,000 µs.
        PendingJob pendingJob = new PendingJob(this.batchIndex, bytesToCopy, this.frameCount, this.lastFrameUs - this.batchStartUs);
        this.batchIndex += 1;
        this.buffer.reset();
        this.frameCount = 0;
        // The next package starts where this one ended, so durations chain without gaps.
        this.batchStartUs = this.lastFrameUs;
        return pendingJob;
    }

    // Adds a frame; returns the package that the duration or size has closed, if it did close one.
    public final PendingJob add(AacFrame frame) {
        try {
            Equality.checkParameter("frame", frame);
            byte[] dataArray = frame.data;
            long frameUs = frame.presentationTimeUs;
            // Closes before adding once the span passes maxBatchUs or the size would pass 24 MiB.
            // A package never closes empty, and an oversized single frame still goes in.
            PendingJob closed = this.frameCount > 0
                    && (frameUs - this.batchStartUs > this.maxBatchUs
                    || this.buffer.size() + dataArray.length > 24 * 1024 * 1024) ? this.flush() : null;
            this.buffer.write(dataArray);
            this.frameCount += 1;
            this.lastFrameUs = frameUs;
            return closed;
        } catch (IOException e) {
            // The write's checked IOException is passed on unchecked.
            throw rethrow(e);
        }
    }

    // Passes a checked exception on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
