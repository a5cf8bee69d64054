/*
 * kotlinx.coroutines.flow.Flow under its obfuscated name: p is collect; of() hands a library flow
 * on under this name.
 */
package u7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends Flow<Object> {
    @SuppressWarnings("unchecked")
    default Object p(Object collector, Object continuation) {
        return collect((FlowCollector<Object>) collector, (Continuation<? super Unit>) continuation);
    }

    /** The flow under this name: itself, or one collecting the library flow. */
    @SuppressWarnings("unchecked")
    static f_2 of(Flow<?> flow) {
        if (flow == null || flow instanceof f_2) {
            return (f_2) flow;
        }
        Flow<Object> library = (Flow<Object>) flow;
        return library::collect;
    }
}
