/*
 * Callback that sets savingFlag of the AppViewModel it was built with to Boolean.TRUE and then
 * returns s6.o_2.a.
 */
package app.settings;

public final class SetTrueAction implements g7.a_2 {
    public final int kind;
    public final AppViewModel state;

    public SetTrueAction(AppViewModel appState, int value) {
        this.kind = value;
        this.state = appState;
    }

    @Override
    public final Object a() {
        // All five branches, including default for any kind outside 0 to 3, make the same
        // assignment, so the kind value never changes the outcome.
        switch(this.kind) {
            case 0: {
                this.state.savingFlag.setValue(Boolean.TRUE);
                return s6.o_2.a;
            }
            case 1: {
                this.state.savingFlag.setValue(Boolean.TRUE);
                return s6.o_2.a;
            }
            case 2: {
                this.state.savingFlag.setValue(Boolean.TRUE);
                return s6.o_2.a;
            }
            case 3: {
                this.state.savingFlag.setValue(Boolean.TRUE);
                return s6.o_2.a;
            }
            default: {
                this.state.savingFlag.setValue(Boolean.TRUE);
                return s6.o_2.a;
            }
        }
    }
}
