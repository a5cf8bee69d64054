package app.chat;

import coroutines.ContinuationBase;
import org.json.JSONException;

/**
 * Holds the saved values and resume state of one suspended postMessageAndRun call.
 */
public final class PostMessageContinuation extends ContinuationBase {
	public String title;
	public Unsent settings;
	public String subtitle;
	public Object dialog;
	public Object result;
	public int state;
	public final ThreadViewModel outer;

	public PostMessageContinuation(ThreadViewModel threadViewModel, ContinuationBase continuation) {
		super(continuation);
		this.outer = threadViewModel;
	}

	@Override
	public final Object p(Object obj) throws JSONException {
		// Stores the result first, so the re-entered call can read it from this object.
		this.result = obj;
		// Sign bit marks a resumed call.
		this.state |= Integer.MIN_VALUE;
		return this.outer.postMessageAndRun(null, null, this);
	}
}
