/*
 * Updates a ThreadViewModel's state from one kind of input. Kind 0 takes account channel events
 * and follows the named run when it belongs to the open thread. It uses the shared pendingRunId
 * reference to hold that run while the screen is still loading. Kinds 1 to 3 replace the whole
 * state with a ThreadState.copy that carries the new composer or one boolean, and every kind
 * returns s6.o_2.a.
 */
package app.chat;

import android.util.Log;
import app.http.AccountEvent;
import java.util.concurrent.atomic.AtomicReference;

final public class ThreadFollowHandler implements g7.c_2 {
  public final int kind;
  
  public final ThreadViewModel owner;
  
  public ThreadFollowHandler(ThreadViewModel viewModel, int kind) {
    this.kind = kind;
    this.owner = viewModel;
  }

  @Override
  public final Object g(Object obj) {
    switch (this.kind) {
      case 0: {
        AccountEvent event = (AccountEvent) obj;
        h7.k.f("it", event);
        ThreadViewModel owner = this.owner;
        AtomicReference pendingRun = owner.pendingRunId;
        androidx.compose.runtime.MutableState state = owner.state;
        String runId = event.runId;
        // Events with no runId, or for a different thread than threadId, change nothing.
        if (runId != null) {
          ThreadState value = (ThreadState) state.getValue();
          String discussionId = owner.threadId;
          if (discussionId != null && h7.k.b(event.threadId, discussionId)) {
            boolean loading = value.loading;
            boolean failed = value.failed;
            if (loading) {
              // Park the run until the screen's load has finished; whoever clears it first follows it.
              pendingRun.set(runId);
              Log.i("FenrazoThread",
                  "the account channel told a run of this discussion: kept until the screen's read is in");
              // State is read again after set, so a load that ends in between is still caught. The
              // loop keeps trying only while pendingRun holds this same String object, compared
              // with ==. If another run replaced it or someone cleared it, nothing is followed
              // here.
              if (!((ThreadState) state.getValue()).loading) {
                do {
                  if (pendingRun.compareAndSet(runId, null)) {
                    owner.followRun(runId);
                    break;
                  }
                } while (pendingRun.get() == runId);
              }
            } else if (!failed && !runId.equals(value.runId)) {
              owner.followRun(runId);
            } else {
              Log.i("FenrazoThread",
                  "the account channel told a run of this discussion: not followed, "
                      .concat(failed ? "the screen's read failed" : "it is the run shown"));
            }
          }
        }
        return s6.o_2.a;
      }
      case 1: {
        ComposerState composer = (ComposerState) obj;
        h7.k.f("composer", composer);
        androidx.compose.runtime.MutableState state = this.owner.state;
        // The whole state object is replaced through setValue, with the new composer taken from
        // the event.
        state.setValue(ThreadState.copy((ThreadState) state.getValue(), null, null, null, composer, null, false, false, null, null, null,
            null, false, 0, null, false, false, false, null, false, false, null, null, false, null,
            null, 134217719));
        break;
      }
      case 2: {
        boolean booleanValue = (Boolean) obj;
        androidx.compose.runtime.MutableState state = this.owner.state;
        state.setValue(ThreadState.copy((ThreadState) state.getValue(), null, null, null, null, null, false, false, null, null, null,
            null, false, 0, null, false, false, false, null, booleanValue, false, null, null, false,
            null, null, 133693439));
        break;
      }
      default: {
        boolean booleanValue = (Boolean) obj;
        androidx.compose.runtime.MutableState state = this.owner.state;
        state.setValue(ThreadState.copy((ThreadState) state.getValue(), null, null, null, null, null, false, false, null, null, null,
            null, false, 0, null, false, false, false, null, false, booleanValue, null, null, false,
            null, null, 133169151));
        break;
      }
    }
    // Kinds 1 to 3 break out of the switch and return the same value as kind 0.
    return s6.o_2.a;
  }
}
