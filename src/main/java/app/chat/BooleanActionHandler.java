/*
 * Runs as the composable lambda for DictationComposer.ListeningHint. It passes the captured
 * enabled flag and changed flags worked out from 1, then returns Unit.
 */
package app.chat;

import basics.Unit;
import functions.Invokable;
import runtime.ComposeRemember;
import runtime.Composer;

public final class BooleanActionHandler implements Invokable {
	public final boolean enabled;

	public BooleanActionHandler(int i, boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int i = ComposeRemember.updateChangedFlags(1);
		DictationComposer.ListeningHint(this.enabled, composer, i);
		return Unit.INSTANCE;
	}
}
