package t1;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup hands it to the app's code: the
 * code sets the restart lambda in field d (Function2 of composer and changed flags). Made around
 * the runtime's scope, it registers at once with the real updateScope a block that calls that
 * lambda with the wrapper (t1.e0) of the composer the runtime passes on recomposition. Its invented
 * names runtime.RestartScope and runtime.ScopeUpdate extend it; only the last is made.
 */
public class l1_2 implements ScopeUpdateScope {

    /** block: the restart lambda. */
    public Function2 d;
    /** owner: the composition, as R8-merged slices of the runtime's own code read it (not set here). */
    public o_2 a;
    /** The runtime's scope. */
    public final ScopeUpdateScope scope;

    protected l1_2(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            Function2 block = restartBlock();
            if (block != null) {
                block.invoke(e0.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The restart lambda, under whichever name the code set it. */
    protected Function2 restartBlock() {
        return d;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
