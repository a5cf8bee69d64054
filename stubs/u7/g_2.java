/*
 * kotlinx.coroutines.flow.FlowCollector under its obfuscated name: the app's collectors implement
 * c (emit), and emit hands on to it; of() hands a library collector on under this name.
 */
package u7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector<Object> {
    Object c(Object value, x6.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return c(value, x6.c_2.of(continuation));
    }

    /** The collector under this name: itself, or one whose c is the library collector's emit. */
    @SuppressWarnings("unchecked")
    static g_2 of(FlowCollector<?> collector) {
        if (collector == null || collector instanceof g_2) {
            return (g_2) collector;
        }
        FlowCollector<Object> library = (FlowCollector<Object>) collector;
        return (value, continuation) -> library.emit(value, continuation);
    }
}
