/*
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: the app's
 * continuations extend it and implement p (invokeSuspend), which the real resumeWith calls with
 * the result in the app's form (a failure as s6.i_2).
 */
package z6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements x6.c_2 {
    public c_2(x6.c_2 completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(s6.i_2.fromLibrary(result));
    }
}
