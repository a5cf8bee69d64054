/*
 * Continuation object for SettingsSync.pushEdits that records the resumed value and re-enters
 * pushEdits with itself.
 */
package app.ui;

import java.util.ArrayList;
import z6.c_2;

public final class ListSuspendContinuation extends c_2 {
    public Object saved;
    public ArrayList items;
    public Object value;
    public int label;
    public final SettingsSync owner;

    public ListSuspendContinuation(SettingsSync owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.value = obj;
        // Setting the top bit, 0x80000000, leaves the lower bits of label as they were; pushEdits
        // then receives null as its first argument and this object as its second.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pushEdits(null, this);
    }
}
