/*
 * kotlinx.coroutines.channels.BufferedChannel under its obfuscated name. Java can't extend the real
 * class, so this holds one (made by the real Channel factory) and hands p (trySend: the real
 * offer, with a closed channel's failure returned as false, as trySend does) and h (receive) on
 * to it.
 */
package t7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public final class g_2 implements c_2 {
    public final Channel<Object> channel;

    public g_2(int capacity, Function1 onUndeliveredElement) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement);
    }

    public Object p(Object element) {
        try {
            return channel.offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** receive in the compiled form R8-merged slices call it by (their continuation passed under its app name). */
    public Object h(x6.c_2 continuation) {
        return channel.receive((Continuation) continuation);
    }
}
