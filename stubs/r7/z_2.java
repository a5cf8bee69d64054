/*
 * A merged facade of kotlinx.coroutines (BuildersKt, CoroutineScopeKt, JobKt, SupervisorKt,
 * DelayKt) under its obfuscated name: r is launch (start always DEFAULT, a null context is the
 * empty one), z is withContext, f is coroutineScope, a is CoroutineScope(context), b is
 * SupervisorJob(), g is delay, l is the context's job, p and q are isActive. Each hands on to the
 * real one; jobs and scopes come back under the app's names. The invented launcher names extend it.
 */
package r7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class z_2 {
    protected z_2() {
    }

    public static n1_2 r(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return new n1_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block));
    }

    public static Object z(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object f(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static w7.c_2 a(CoroutineContext context) {
        return w7.c_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static p1_2 b() {
        return new p1_2(SupervisorKt.SupervisorJob(null));
    }

    public static Object g(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static z0_2 l(CoroutineContext context) {
        return z0_2.of(JobKt.getJob(context));
    }

    public static boolean p(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static boolean q(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
