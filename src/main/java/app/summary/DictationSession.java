package app.summary;

import app.chat.ComposerState;
import app.chat.ThreadActionFunction;
import app.chat.ThreadFollowHandler;
import app.layout.ScreenCoroutine;
import app.layout.SuspendTask;
import app.oauth.AuthRequest;
import app.ui.ActionRunner;
import dispatch.SettingsSnapshot;
import dispatch.WorkerPool;
import functions.Action;
import functions.Body;
import jobs.CoroutineStarter;
import jobs.PendingResult;
import jobs.PlanLoadBlock;
import runtime.Equality;
import scopes.ScopeHolder;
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
    public final ScopeHolder scope;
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
    public final Body callback;
    public final Action now;
    /**
     * The clock that times a listen, in nanoseconds.
     */
    public final Action clock;
    public final AuthRequest recognizer;

    public DictationSession(ScopeHolder scope, ScreenCoroutine placement, ThreadActionFunction settings,
                            ThreadFollowHandler sink, ThreadFollowHandler errorSink,
                            ActionRunner queue, ThreadFollowHandler callback, ThreadActionFunction applier) {
        CaptureStateFactory freshState = CaptureStateFactory.INSTANCE;
        WorkerPool main = PlanLoadBlock.pool;
        SettingsSnapshot io = SettingsSnapshot.IO;
        NanoTimeClock nanoClock = NanoTimeClock.INSTANCE;
        Equality.checkParameter("io", io);
        this.scope = scope;
        this.settings = settings;
        this.sink = sink;
        this.errorSink = errorSink;
        this.queue = queue;
        this.callback = callback;
        this.now = applier;
        this.clock = nanoClock;
        this.recognizer = new AuthRequest(scope, placement, freshState, io);
    }

    /**
     * Does nothing unless the recognizer holds a capture.
     */
    public final void stop(boolean messageSend) {
        AuthRequest recognizer = this.recognizer;
        if ((CaptureState) recognizer.cache != null) {
            long now = ((Number) clock.invoke()).longValue();
            // For example, 450,000,000 ns gives 450 ms, which is cancelled.
            long heard = (now - lastStopNanos) / 1_000_000;
            ThreadActionFunction settings = this.settings;
            ThreadFollowHandler sink = this.sink;
            // Too short a listen is cancelled. The composer gets a copy whose flags differ from
            // the one after a real stop.
            if (heard < 600L) {
                recognizer.cancel();
                sink.invoke(ComposerState.copy((ComposerState) settings.invoke(), null, false, false,
                        false, false, false, true, false, null, null, null, null,
                        null, null, 32559));
                return;
            }
            CaptureState capture = (CaptureState) recognizer.cache;
            PendingResult stopping;
            ResultCollector collector;
            // Capture and collector are both cleared before the stop starts. A second call then
            // finds no capture and returns.
            if (capture != null && (collector = (ResultCollector) recognizer.collector) != null) {
                recognizer.cache = null;
                recognizer.collector = null;
                stopping = CoroutineStarter.async((ScopeHolder) recognizer.scope,
                        new SuspendTask(recognizer, collector, capture, null, 5));
            } else {
                stopping = null;
            }
            // Without a collector, nothing is stopped and the composer is left as it was.
            if (stopping == null) {
                return;
            }
            // The composer is updated before the follow-up is launched.
            sink.invoke(ComposerState.copy((ComposerState) settings.invoke(), null, false, false,
                    false, false, true, false, false, null, null, null, null,
                    null, null, 32591));
            TitleUpdater updater = new TitleUpdater(stopping, this, messageSend, null);
            // Launched in this session's scope, with the pending stop and messageSend.
            CoroutineStarter.launch(scope, null, updater, 3);
        }
    }
}
