/*
 * Keeps the arguments of one DictationComposer.ComposerBar call and replays it: the constructor
 * stores the state, the three callbacks, the modifier, the change flags and a kind, and e runs
 * ComposerBar again with them on the composer it is handed.
 */
package shared;

import app.chat.ComposerState;
import app.chat.DictationComposer;

/** Restart lambdas under one merged name, chosen by kind: 2 recomposes app.chat.DictationComposer.ComposerBar. */
public final class ComposerRestart implements g7.e_2 {
    public final ComposerState state;
    public final g7.c_2 onEvent;
    public final k2.q_2 modifier;
    public final g7.a_2 onAttach;
    public final g7.e_2 onSettings;
    /**
     * The flags of the first call; each replay passes them with bit 0 set (changed | 1), so 4 goes
     * in as 5 and 5 stays 5.
     */
    public final int changed;
    public final int kind;

    public ComposerRestart(ComposerState state, g7.c_2 onEvent, k2.q_2 modifier, g7.a_2 onAttach, g7.e_2 onSettings,
            int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.onAttach = onAttach;
        this.onSettings = onSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        DictationComposer.ComposerBar(state, onEvent, modifier, onAttach, onSettings, (t1.e0) composer,
                t1.p_2.A(changed | 1));
        return s6.o_2.a;
    }
}
