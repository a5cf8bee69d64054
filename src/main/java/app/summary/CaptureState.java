package app.summary;

import functions.Body;
import runtime.Equality;

/**
 * The capture's state, shared between the microphone thread and the thread that stops it.
 */
public final class CaptureState {
    /**
     * Called on the microphone thread inside the encoding loop, once for every frame.
     */
    public final kotlin.jvm.functions.Function1 onFrame;
    /** The thread that reads the microphone, joined when stopping. */
    public Thread thread;
    /** True while the microphone is read; cleared so the thread knows when to end the stream. */
    public volatile boolean recording;
    /** The loudest sample the device has just heard, scaled so that 32767 is 1. */
    public volatile float level;
    /** When the stop was asked, to measure how long the microphone keeps being held. */
    public volatile long stopTimeNanos;

    /**
     * onFrame must not be null.
     */
    public CaptureState(kotlin.jvm.functions.Function1 onFrame) {
        Equality.checkParameter("onFrame", onFrame);
        this.onFrame = onFrame;
    }
}
