package app.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A dictation take is cut into packages by duration: each package is transcribed on its own. */
public class FrameBatcherTest {
    private static AacFrame frame(long endUs) {
        return new AacFrame(new byte[] {1, 2, 3}, endUs);
    }

    @Test
    public void packagesCloseOnceTheirDurationIsPassedAndChainWithoutGaps() {
        FrameBatcher batcher = new FrameBatcher(1_000_000L);
        assertNull(batcher.add(frame(64_000)));
        assertNull(batcher.add(frame(1_000_000)));
        // The third frame would make the package last longer than a second: the first two close.
        PendingJob first = batcher.add(frame(1_064_000));
        assertEquals(0, first.index);
        assertEquals(2, first.count);
        assertEquals(6, first.audio.length);
        assertEquals(1_000_000L, first.duration);
        // The open package starts where the closed one ended and is handed out by flush.
        PendingJob last = batcher.flush();
        assertEquals(1, last.index);
        assertEquals(1, last.count);
        assertEquals(64_000L, last.duration);
    }
}
