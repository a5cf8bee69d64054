/*
 * Invented name of kotlin.coroutines.jvm.internal.ContinuationImpl: extends z6.c_2, its obfuscated
 * name. The app's continuations under this name implement invokeSuspend, or p where their body
 * throws a checked exception (the real invokeSuspend declares none).
 */
package coroutines;

public abstract class ContinuationBase extends z6.c_2 {
    public ContinuationBase(x6.c_2 completion) {
        super(completion);
    }

    @Override
    public Object p(Object result) throws Exception {
        return invokeSuspend(result);
    }
}
