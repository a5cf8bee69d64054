/*
 * kotlin.coroutines.Continuation under its obfuscated name. The app's continuations (z6.c_2,
 * z6.i_2) are this type; a library continuation reaching the app's code (the continuation argument
 * of a suspend lambda's invoke) is handed on wrapped by of(), whose resumeWith and context are the
 * library one's.
 */
package x6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends continuations.Resumable {

    /** The continuation under this name: itself, or a wrapper that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        Continuation<Object> library = (Continuation<Object>) continuation;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return library.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                library.resumeWith(s6.i_2.toLibrary(result));
            }
        };
    }

    /** A function argument as the app expects it: a continuation under this name, else as it is. */
    static Object ofArgument(Object argument) {
        return argument instanceof Continuation && !(argument instanceof c_2) ? of((Continuation<?>) argument) : argument;
    }
}
