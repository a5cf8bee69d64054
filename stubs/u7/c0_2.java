/*
 * kotlinx.coroutines.flow.FlowKt (merged with SharedFlowKt's NO_VALUE, a_3) under its obfuscated
 * name: j is first(predicate), k flowOn, e buffer (capacity -1 conflates), h distinctUntilChanged,
 * g collectLatest. Each hands on to the real one; flows come back as u7.f_2.
 */
package u7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c0_2 {
    public static final Object a_3 = SharedFlowKt.NO_VALUE;

    private c0_2() {
    }

    public static Object j(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static f_2 k(Flow flow, CoroutineContext context) {
        return f_2.of(FlowKt.flowOn(flow, context));
    }

    public static f_2 e(Flow flow, int capacity) {
        return f_2.of(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }

    public static f_2 h(Flow flow) {
        return f_2.of(FlowKt.distinctUntilChanged(flow));
    }

    public static Object g(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
