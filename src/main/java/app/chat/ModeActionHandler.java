/*
 * Serves as the composable lambda for one of two dictation permission prompts. It hands both
 * stored values on in order, with changed flags worked out from 1, and returns Unit.
 */
package app.chat;

import basics.Unit;
import functions.Action;
import functions.Invokable;
import runtime.ComposeRemember;
import runtime.Composer;

public final class ModeActionHandler implements Invokable {
	/**
	 * 0 selects PermissionPrompt. Every other value selects PermissionRefusedPrompt.
	 */
	public final int mode;
	public final g7.a_2 first;
	public final g7.a_2 second;

	public ModeActionHandler(g7.a_2 action, g7.a_2 action2, int i, int i2) {
		this.mode = i2;
		this.first = action;
		this.second = action2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		final int mode = this.mode;
		Composer composer = (Composer) obj;
		switch (mode) {
			case 0:
				int i = ComposeRemember.updateChangedFlags(1);
				DictationComposer.PermissionPrompt(this.first, this.second,
						composer, i);
				break;
			default:
				int i2 = ComposeRemember.updateChangedFlags(1);
				DictationComposer.PermissionRefusedPrompt(this.first, this.second,
						composer, i2);
				break;
		}
		return Unit.INSTANCE;
	}
}
