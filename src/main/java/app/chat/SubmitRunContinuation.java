/*
 * A continuation frame for a suspended ThreadViewModel.submitRun call. Its fields hold the ui,
 * settings, title and dialog saved across a suspension. On resume it stores the result, marks
 * state and calls submitRun again with null arguments and this frame.
 */
package app.chat;

import coroutines.ContinuationBase;
import model.StateHolder;

public final class SubmitRunContinuation extends ContinuationBase {
	public ComposerState ui;
	public Unsent settings;
	public String title;
	public StateHolder dialog;
	public Object result;
	public int state;
	public final ThreadViewModel outer;

	public SubmitRunContinuation(ThreadViewModel threadViewModel, ContinuationBase continuation) {
		super(continuation);
		this.outer = threadViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks a resumed call.
		this.state |= Integer.MIN_VALUE;
		return this.outer.submitRun(null, null, this);
	}
}
