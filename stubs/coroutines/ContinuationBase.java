/*
 * Invented name of kotlin.coroutines.jvm.internal.ContinuationImpl: extends z6.c_2, its obfuscated
 * name; the app's continuations under this name implement invokeSuspend themselves.
 */
package coroutines;

public abstract class ContinuationBase extends z6.c_2 {
    public ContinuationBase(x6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        return invokeSuspend(result);
    }
}
