/*
 * A merged static class. Its Kotlin members: h is SetsKt.setOf(vararg), e is
 * createCoroutineUnintercepted(block, receiver, completion).
 */
package t5;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class k {
    private k() {
    }

    public static Set h(Object... elements) {
        return SetsKt.setOf(elements);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static x6.c_2 e(Function2 block, Object receiver, Continuation completion) {
        return x6.c_2.of(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    }
}
