/*
 * A merged facade of kotlinx.coroutines.flow.internal (ChannelFlowKt and NullSurrogateKt) under
 * its obfuscated name: the field b is the NULL symbol, the method b is withContextUndispatched.
 */
package v7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private c_2() {
    }

    public static Object b(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
