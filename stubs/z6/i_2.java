/*
 * kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: the app's suspend lambdas
 * extend it and implement m (create) and p (invokeSuspend); the real create and invokeSuspend hand
 * on to them, so the libraries start and resume them as their own.
 */
package z6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements x6.c_2 {
    public i_2(int arity, x6.c_2 completion) {
        super(arity, completion);
    }

    public abstract x6.c_2 m(Object value, x6.c_2 completion);

    public abstract Object p(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) m(s6.c_2.receiver(value), x6.c_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(s6.i_2.fromLibrary(result));
    }
}
