package t1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8-merged runtime facades (RecomposeScopeImplKt, Updater, CompositionLocalKt, EffectsKt,
 * SnapshotStateKt, MonotonicFrameClockKt), each member handing on to the runtime's own; where the
 * runtime's member is inline (Updater, remember) it is spelled out here as the runtime has it.
 * Its invented names (runtime.ComposeRemember, runtime.NodeUpdater, ...) extend it.
 */
public class p_2 {

    protected p_2() {
    }

    /** updateChangedFlags */
    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, value, block): sets the node's value when it is new or changed. */
    public static void y(Function2 block, Object value, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile(composer, block): runs the block on the current node. */
    public static void u(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** LaunchedEffect(key, block) */
    public static void f(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static runtime.Density r(Object value) {
        return new e1_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value) */
    public static runtime.Density w(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = r(value);
            composer.updateRememberedValue(state);
        }
        ((v0_2) state).setValue(value);
        return (runtime.Density) state;
    }

    /** derivedStateOf(calculation) */
    public static v_2 m(Function0 calculation) {
        return new Derived(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** snapshotFlow(block), under the flow's obfuscated name (u7.f_2: p = collect) */
    public static u7.f_2 z(Function0 block) {
        return u7.f_2.of(SnapshotStateKt.snapshotFlow(block));
    }

    /** rememberCoroutineScope(): a scope that is cancelled when it leaves the composition. */
    public static CoroutineScope k(Composer composer) {
        Object scope = composer.rememberedValue();
        if (scope == Composer.Companion.getEmpty()) {
            scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scope);
        }
        return (CoroutineScope) scope;
    }

    /** monotonicFrameClock of a coroutine context (a = withFrameNanos) */
    public static FrameClock p(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** The context's MonotonicFrameClock as the app's code calls it: a = withFrameNanos(onFrame). */
    public static final class FrameClock {
        public final MonotonicFrameClock clock;

        FrameClock(MonotonicFrameClock clock) {
            this.clock = clock;
        }

        public Object a(Object onFrame, Object continuation) {
            return clock.withFrameNanos((Function1) onFrame, (Continuation) continuation);
        }
    }

    /** A derived state read through the runtime's own (reads are observed as the runtime's are). */
    private static final class Derived implements v_2 {
        private final State state;

        Derived(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }
    }
}
