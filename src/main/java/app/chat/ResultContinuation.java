/*
 * Holds the result, flag bits and saved state for SearchFlowCollector.fetchEntries; p stores the
 * value it is given, sets the top bit of flags and calls owner.fetchEntries with null and this
 * object, so that call finds the value in result.
 */
package app.chat;

/**
 * Continuation state for {@code SearchFlowCollector.fetchEntries}.
 */
public final class ResultContinuation extends z6.c_2 {
    public final SearchFlowCollector owner;
    public Object result;
    public int flags;
    public t1.v0_2 state;

    public ResultContinuation(SearchFlowCollector owner, x6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.flags |= 0x80_00_00_00;
        return owner.fetchEntries(null, this);
    }
}
