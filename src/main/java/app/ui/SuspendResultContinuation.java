/*
 * Continuation object for SettingsSync.loadSettings that stores the resumed value in result and
 * re-enters loadSettings with itself.
 */
package app.ui;

import z6.c_2;

public final class SuspendResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final SettingsSync owner;

    public SuspendResultContinuation(SettingsSync owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label as they were before loadSettings is
        // called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }
}
