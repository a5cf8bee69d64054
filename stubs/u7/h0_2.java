/*
 * kotlinx.coroutines.flow.StartedWhileSubscribed's command lambda under its obfuscated name (the
 * transformLatest body over the subscription count). The sharing strategy's timeouts are private
 * to the library, so this is WhileSubscribed without them: START while anyone subscribes,
 * STOP_AND_RESET_REPLAY_CACHE when the last one leaves.
 */
package u7;

public final class h0_2 implements g7.f_2 {
    private final Object started;

    public h0_2(Object started, x6.c_2 completion) {
        this.started = started;
    }

    @Override
    public Object d(Object collector, Object count, Object continuation) {
        e0 command = ((Integer) count) > 0 ? e0.START : e0.STOP_AND_RESET_REPLAY_CACHE;
        return ((kotlinx.coroutines.flow.FlowCollector<Object>) collector).emit(command, (x6.c_2) continuation);
    }
}
