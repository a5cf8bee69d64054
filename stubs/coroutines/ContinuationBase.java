/*
 * Invented name of kotlin.coroutines.jvm.internal.ContinuationImpl: extends z6.c_2, its obfuscated
 * name; the app's continuations implement proceed (p, invokeSuspend).
 */
package coroutines;

public abstract class ContinuationBase extends z6.c_2 {
    public ContinuationBase(x6.c_2 completion) {
        super(completion);
    }

    public abstract Object proceed(Object result);

    @Override
    public final Object p(Object result) {
        return proceed(result);
    }
}
