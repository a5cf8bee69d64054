/* kotlinx.coroutines.flow.internal.ThrowingCollector under its obfuscated name: d is the exception every emit throws. */
package u7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class n0_2 implements FlowCollector<Object> {
    public final Throwable d;

    public n0_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw sneaky(d);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
