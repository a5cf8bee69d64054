/* A merged static class. Its kotlin.LazyKt member: C is lazy(mode, initializer). */
package q8;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class b_2 {
    private b_2() {
    }

    public static s6.d_2 C(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new s6.d_2(LazyKt.lazy(mode, initializer));
    }
}
