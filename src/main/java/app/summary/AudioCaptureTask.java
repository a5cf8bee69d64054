/*
 * Runs the capture loop on one thread. Each pass feeds one buffer of 16-bit PCM from the recorder
 * into the codec, then drains every output buffer that is ready. Each encoded buffer gets a
 * seven-byte ADTS header and goes to state.onFrame as an AacFrame, while the peak of each read
 * goes to state.level. Once state.recording is false, the loop marks end of stream and runs until
 * the codec returns its last buffer. However the loop ends, the recorder and codec are then
 * stopped and released.
 */
package app.summary;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.util.Log;

import app.AppHelpers;
import arrays.ByteArrays;
import runtime.Equality;

import java.nio.ByteBuffer;

/**
 * Reads the microphone and encodes it to AAC, handing each frame, with its ADTS header, to the
 * capture state.
 */
public final class AudioCaptureTask implements Runnable {
    private static final String TAG = "ExampleDictation";
    /**
     * Used to turn sample counts into microseconds and milliseconds, while the header's frequency
     * index is set separately below, so the two must be kept in step.
     */
    private static final int SAMPLE_RATE = 16000;

    public final CaptureState state;
    public final AudioRecord recorder;
    public final MediaCodec codec;
    public final int bufferSize;

    public AudioCaptureTask(CaptureState state, AudioRecord recorder, MediaCodec codec, int bufferSize) {
        this.state = state;
        this.recorder = recorder;
        this.codec = codec;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void run() {
        CaptureState state = this.state;
        AudioRecord recorder = this.recorder;
        MediaCodec codec = this.codec;
        int bufferSize = this.bufferSize;
        byte[] pcm = new byte[bufferSize];
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean done = false;
        boolean inputEnded = false;
        long samples = 0;
        int frames = 0;
        int loudest = 0;
        try {
            while (!done) {
                try {
                    // Once end of stream has been queued, no more input buffers are asked for and
                    // the loop only drains output.
                    int index = inputEnded ? -1 : codec.dequeueInputBuffer(10_000L);
                    if (index >= 0) {
                        ByteBuffer input = codec.getInputBuffer(index);
                        Equality.checkNotNull(input);
                        input.clear();
                        int read = 0;
                        // The microphone is read only while recording is true.
                        // StopCaptureAction clears it to end the stream.
                        if (state.recording) {
                            // Each read takes at most 2048 bytes, which is 1024 samples, and never
                            // more than the pcm array or the codec's input buffer can hold.
                            read = recorder.read(pcm, 0, Math.min(2048, Math.min(bufferSize, input.capacity())));
                        }
                        // This is the time of the first sample in this buffer, so after 16,000
                        // samples it is 1,000,000 us.
                        long presentationUs = samples * 1_000_000L / SAMPLE_RATE;
                        // A negative read, which is an AudioRecord error code, is handled like a
                        // read of zero.
                        if (read > 0) {
                            int peak = 0;
                            // Samples are little-endian 16-bit, and a trailing odd byte is
                            // ignored. The absolute value of -32768 is 32768, so level can
                            // slightly exceed 1.
                            for (int i = 0; i + 1 < read; i += 2) {
                                peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8))));
                            }
                            loudest = Math.max(loudest, peak);
                            state.level = peak / (float) Short.MAX_VALUE;
                            input.put(pcm, 0, read);
                            samples += read / 2;
                            codec.queueInputBuffer(index, 0, read, presentationUs, 0);
                        } else if (state.recording) {
                            // Nothing read yet: an empty buffer keeps the codec going.
                            codec.queueInputBuffer(index, 0, 0, presentationUs, 0);
                        } else {
                            // Nothing was read and recording is off, so the microphone is stopped
                            // if it is still running, and end of stream is queued so the codec
                            // flushes its last frames.
                            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                                try {
                                    recorder.stop();
                                } catch (Throwable failure) {
                                    AppHelpers.wrapFailure(failure);
                                }
                                // stopTimeNanos is written by the stopping side before it clears
                                // recording, so it is already set when this branch runs.
                                Log.i(TAG, "microphone released " + (System.nanoTime() - state.stopTimeNanos) / 1_000_000
                                        + " ms after the stop was asked");
                            }
                            codec.queueInputBuffer(index, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputEnded = true;
                        }
                    }
                    // After end of stream, each output poll waits up to 100 ms instead of 10 ms,
                    // because only draining is left.
                    int outIndex = codec.dequeueOutputBuffer(info, inputEnded ? 100_000L : 10_000L);
                    while (outIndex >= 0) {
                        // Codec config buffers and empty buffers are not forwarded, because each
                        // ADTS header carries the stream settings itself.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                            ByteBuffer output = codec.getOutputBuffer(outIndex);
                            Equality.checkNotNull(output);
                            int frameSize = info.size;
                            byte[] data = new byte[frameSize + 7];
                            int length = frameSize + 7;
                            // The ADTS length field has 13 bits, so header plus payload must stay
                            // under 8192 bytes. Throwing here ends the loop through the catch
                            // below.
                            if (length >= 8192) {
                                throw new IllegalArgumentException("an ADTS frame holds at most 8191 bytes");
                            }
                            // ADTS header: AAC LC, 16 kHz, mono, no CRC.
                            int objectType = 2;
                            int frequencyIndex = 8;
                            int channels = 1;
                            byte[] header = new byte[7];
                            header[0] = -1;
                            header[1] = -15;
                            header[2] = (byte) (((objectType - 1) << 6) + ((frequencyIndex & 15) << 2) + ((channels & 4) >> 2));
                            // The length is split over three bytes. For a 200-byte payload the
                            // length is 207: header[3] gets 0 added, header[4] gets 207 >> 3 = 25,
                            // and header[5] gets (7 << 5) + 31 = 255.
                            header[3] = (byte) (((channels & 3) << 6) + (length >> 11));
                            header[4] = (byte) ((length & 2047) >> 3);
                            header[5] = (byte) (((length & 7) << 5) + 31);
                            header[6] = -4;
                            ByteArrays.copyInto(0, 0, 14, header, data);
                            // The payload is copied after the header, starting at info.offset, for
                            // info.size bytes.
                            output.position(info.offset);
                            output.get(data, 7, info.size);
                            // One AAC frame of 1024 samples.
                            long duration = 1024L * 1_000_000L / SAMPLE_RATE;
                            // Each frame is stamped with its end time, which is 1024 * 1,000,000 /
                            // 16,000 = 64,000 us after the codec's time.
                            state.onFrame.invoke(new AacFrame(data, info.presentationTimeUs + duration));
                            frames++;
                        }
                        // The end-of-stream flag is checked even on config or empty buffers, so
                        // the loop still ends when the last buffer carries no data.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) done = true;
                        // Each buffer is released before the next poll. The next poll waits zero
                        // time, so everything ready is drained before the next input step.
                        codec.releaseOutputBuffer(outIndex, false);
                        outIndex = codec.dequeueOutputBuffer(info, 0L);
                    }
                } catch (Exception e) {
                    // Any exception, including the size check above, ends the loop, and only the
                    // exception's class name is logged.
                    Log.w(TAG, "the dictation's encoding stopped: " + e.getClass().getSimpleName());
                    done = true;
                }
            }
        } finally {
            // The recorder can still be recording here if the loop ended through the catch.
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    recorder.stop();
                } catch (Throwable failure) {
                    AppHelpers.wrapFailure(failure);
                }
            }
            recorder.release();
            // The duration in milliseconds comes from the sample count, so 48,000 samples log as
            // 3000 ms.
            Log.i(TAG, "capture closed: " + samples * 1000 / SAMPLE_RATE + " ms, " + frames
                    + " frames, loudest sample " + loudest + " of " + Short.MAX_VALUE);
            try {
                codec.stop();
            } catch (Throwable failure) {
                AppHelpers.wrapFailure(failure);
            }
            codec.release();
        }
    }
}
