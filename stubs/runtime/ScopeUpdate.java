package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope (t1.l1_2) under another name. */
public class ScopeUpdate extends RestartScope {

    public ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}
