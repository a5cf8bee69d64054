/*
 * kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its obfuscated name: hands every
 * member on to a library MutableStateFlow (held in flow; a Java class cannot implement that
 * interface itself); i = compareAndSet, f = subscriptionCount, p = collect.
 */
package u7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class l0_2 implements f_2 {
    public final MutableStateFlow<Object> flow;

    public l0_2(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public final boolean i(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public final StateFlow<Integer> f() {
        return flow.getSubscriptionCount();
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
