package app.account;

import app.chat.BurstGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument lambdas over a remembered state, by kind. 11: the thread feed's burst toggle: a click on a burst's
 * group row closes it when it is open (every member key leaves the expanded keys) and opens it otherwise (the
 * group row's key, one of its members, joins them).
 */
public final class StateLambda implements g7.c_2 {
    public final t1.v0_2 state;
    public final int kind;

    public StateLambda(t1.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        if (kind != 11) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        BurstGroup group = (BurstGroup) arg;
        List<Object> expanded = new ArrayList<>((List<?>) state.getValue());
        if (group.open) {
            expanded.removeAll(group.burst.members);
        } else if (!expanded.contains(group.key)) {
            expanded.add(group.key);
        }
        state.setValue(expanded);
        return s6.o_2.a;
    }
}
