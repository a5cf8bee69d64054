/*
 * kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest under its obfuscated name (transform,
 * flow, context, capacity, overflow): the real transformLatest, with that buffer and context.
 */
package v7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements u7.f_2 {
    private final Flow<Object> flow;

    public j_2(Function3 transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Unlike the real class, which stores any capacity unchecked, FlowKt.buffer throws
        // IllegalArgumentException for internal capacities such as Channel.OPTIONAL_CHANNEL.
        Flow<Object> latest = FlowKt.buffer(FlowKt.transformLatest(flow, transform), capacity, onBufferOverflow);
        this.flow = context == EmptyCoroutineContext.INSTANCE ? latest : FlowKt.flowOn(latest, context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
