/*
 * Ends a dictation listen. stop acts only while the recognizer holds a capture, and it measures
 * the listen with the clock against lastStopNanos. A long enough listen detaches the capture and
 * its ResultCollector from the recognizer, stops them in an async CaptureStop job, and launches a
 * TitleUpdater that gets that job. In both the cancel and stop paths the composer state is
 * rewritten through sink as a copy of the state read from settings.
 */
package app.summary;

import app.chat.ComposerState;
import app.chat.ThreadActionFunction;
import app.chat.ThreadFollowHandler;
import app.oauth.AuthRequest;
import app.ui.ActionRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import support.Log2;

/**
 * The dictation's session: stops the microphone and hands the take over to be transcribed.
 *
 * A listen shorter than 600 ms is cancelled and changes nothing.
 */
public final class DictationSession {
    public static final Log2 CACHE = new Log2(16);

    /**
     * When the current listen was started, by the clock.
     */
    public long lastStopNanos;
    /**
     * The scope the transcription's follow-up is launched in.
     */
    public final CoroutineScope scope;
    /**
     * Reads the composer's state.
     */
    public final ThreadActionFunction settings;
    /**
     * The composer's state, written when the dictation's state changes.
     */
    public final ThreadFollowHandler sink;
    public final ThreadFollowHandler errorSink;
    public final ActionRunner queue;
    public final g7.c_2 callback;
    public final g7.a_2 now;
    /**
     * The clock that times a listen, in nanoseconds.
     */
    public final g7.a_2 clock;
    public final AuthRequest recognizer;

    public DictationSession(CoroutineScope scope, Object placement, ThreadActionFunction settings,
                            ThreadFollowHandler sink, ThreadFollowHandler errorSink,
                            ActionRunner queue, ThreadFollowHandler callback, ThreadActionFunction applier) {
        // The recognizer gets CaptureStateFactory.INSTANCE, which builds a CaptureState from a
        // frame callback. recognizer.cache is later read back as a CaptureState.
        CaptureStateFactory freshState = CaptureStateFactory.INSTANCE;
        NanoTimeClock nanoClock = NanoTimeClock.INSTANCE;
        this.scope = scope;
        this.settings = settings;
        this.sink = sink;
        this.errorSink = errorSink;
        this.queue = queue;
        this.callback = callback;
        this.now = applier;
        this.clock = nanoClock;
        this.recognizer = new AuthRequest(w7.c_2.of(scope), null, freshState, dispatch.SettingsSnapshot.IO);
        this.recognizer.label = placement;
    }

    public final void stop(boolean messageSend) {
        AuthRequest recognizer = this.recognizer;
        // With no capture held, stop returns without touching the composer.
        if ((CaptureState) recognizer.cache != null) {
            long now = ((Number) clock.invoke()).longValue();
            // Nanoseconds become milliseconds by integer division, so 599,999,999 ns gives 599 and
            // is cancelled, while 600,000,000 ns gives 600 and goes on.
            long heard = (now - lastStopNanos) / 1_000_000;
            ThreadActionFunction settings = this.settings;
            ThreadFollowHandler sink = this.sink;
            if (heard < 600L) {
                recognizer.cancel();
                // Which composer fields change is set by these arguments together with the mask,
                // and this mask differs from the one used when the stop goes on.
                sink.invoke(ComposerState.copy((ComposerState) settings.invoke(), null, false, false,
                        false, false, false, true, false, null, null, null, null,
                        null, null, 32559));
                return;
            }
            CaptureState capture = (CaptureState) recognizer.cache;
            Deferred stopping;
            ResultCollector collector;
            // The capture and the collector must both be present. They are cleared from the
            // recognizer before the job starts, so a second stop sees a null cache and returns at
            // once.
            if (capture != null && (collector = (ResultCollector) recognizer.tags) != null) {
                recognizer.cache = null;
                recognizer.tags = null;
                // With the default start, CaptureStop is scheduled right away, and its Deferred
                // lets the follow-up wait for it.
                stopping = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CaptureStop(collector, capture));
            } else {
                stopping = null;
            }
            // If the collector was missing, nothing was cleared and no composer state is written.
            if (stopping == null) {
                return;
            }
            sink.invoke(ComposerState.copy((ComposerState) settings.invoke(), null, false, false,
                    false, false, true, false, false, null, null, null, null,
                    null, null, 32591));
            // The follow-up is launched only after the stopping state has been written to the
            // composer.
            TitleUpdater updater = new TitleUpdater(stopping, this, messageSend);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
        }
    }
}
