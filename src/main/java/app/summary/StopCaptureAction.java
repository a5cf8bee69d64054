/*
 * A two-argument suspendable action that ends a capture. invoke makes a fresh copy through create,
 * bound to the given continuation, and runs it at once with Unit. proceed stamps stopTimeNanos,
 * clears recording so the microphone thread queues end of stream, then blocks until that thread
 * ends and drops the reference to it. Both kinds do the same work and differ only in the kind they
 * copy.
 */
package app.summary;

import app.AppHelpers;
import continuations.Resumable;
import core.Unit;
import coroutines.ContinuationImpl;
import functions.Invokable;
import jobs.CoroutineScopeRef;

public final class StopCaptureAction extends ContinuationImpl implements Invokable {
    public final int kind;
    public final CaptureState state;

    public StopCaptureAction(CaptureState captureState, Resumable completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = captureState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object obj;
        switch (this.kind) {
            case 0:
                StopCaptureAction invoked = (StopCaptureAction) this.create((CoroutineScopeRef) scope, (Resumable) continuation);
                kotlin.Unit unit0 = Unit.VALUE;
                invoked.proceed(unit0);
                obj = unit0;
                break;
            default:
                StopCaptureAction recorder = (StopCaptureAction) this.create((CoroutineScopeRef) scope, (Resumable) continuation);
                kotlin.Unit recorderState = Unit.VALUE;
                recorder.proceed(recorderState);
                obj = recorderState;
                break;
        }
        return obj;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        StopCaptureAction continuation;
        switch (this.kind) {
            case 0:
                continuation = new StopCaptureAction(this.state, completion, 0);
                break;
            default:
                continuation = new StopCaptureAction(this.state, completion, 1);
                break;
        }
        return continuation;
    }

    @Override
    public final Object proceed(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AppHelpers.throwIfFailed(obj);
                    CaptureState captureState = this.state;
                    captureState.getClass();
                    // The stamp is written before recording is cleared, so the capture thread,
                    // once it sees recording false, can already log how long the microphone stayed
                    // open.
                    captureState.stopTimeNanos = System.nanoTime();
                    captureState.recording = false;
                    Thread thread = captureState.thread;
                    // join blocks the calling thread until the microphone thread ends, and a null
                    // thread is skipped.
                    if (thread != null) thread.join();
                    captureState.thread = null;
                    return Unit.VALUE;
                default:
                    AppHelpers.throwIfFailed(obj);
                    CaptureState recorderState = this.state;
                    recorderState.getClass();
                    recorderState.stopTimeNanos = System.nanoTime();
                    recorderState.recording = false;
                    Thread recorderThread = recorderState.thread;
                    if (recorderThread != null) recorderThread.join();
                    recorderState.thread = null;
                    return Unit.VALUE;
            }
        } catch (InterruptedException interrupted) {
            // An interrupt during join is passed on as it is through rethrow. In that case thread
            // is left set, because the line that clears it is skipped.
            throw rethrow(interrupted);
        }
    }

    // Passes a checked exception on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
