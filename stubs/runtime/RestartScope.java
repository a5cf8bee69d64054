package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/** The restart scope (t1.l1_2) under another name; the code sets its restart lambda as block. */
public class RestartScope extends t1.l1_2 {

    public Function2 block;

    protected RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Function2 restartBlock() {
        return block != null ? block : super.restartBlock();
    }
}
