package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext (x6.h_2) under an invented name; of() hands a library context
 * on under this name.
 */
public interface Handler2 extends x6.h_2 {

    /** The context under this name: itself, or one handing every call on to the library context. */
    static Handler2 of(CoroutineContext context) {
        if (context == null || context instanceof Handler2) {
            return (Handler2) context;
        }
        return new Handler2() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }
        };
    }
}
