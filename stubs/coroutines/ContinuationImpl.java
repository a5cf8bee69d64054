/*
 * Invented name of kotlin.coroutines.jvm.internal.SuspendLambda: extends z6.i_2, its obfuscated
 * name; the app's lambdas implement create (m) and proceed (p, invokeSuspend).
 */
package coroutines;

import continuations.Resumable;

public abstract class ContinuationImpl extends z6.i_2 {
    public ContinuationImpl(int arity, Resumable completion) {
        super(arity, x6.c_2.of(completion));
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object proceed(Object result);

    @Override
    public final x6.c_2 m(Object value, x6.c_2 completion) {
        return (x6.c_2) create(value, completion);
    }

    @Override
    public final Object p(Object result) {
        return proceed(result);
    }
}
