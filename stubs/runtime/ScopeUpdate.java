package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The restart scope (t1.l1_2) under another name. currentToken, trackedInstances and
 * trackedDependencies are RecomposeScopeImpl's private state as an R8-merged slice of the runtime's
 * own code reads it (the cleanup end(token) returns); the runtime keeps these private and runs that
 * cleanup itself, so here they stay empty.
 */
public class ScopeUpdate extends RestartScope {

    public int currentToken;
    public structures.ObjectIntTable trackedInstances;
    public structures.HashTable trackedDependencies;

    public ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }

    /** The restart block under the name Kotlin slices set it by (updater = block). */
    public kotlin.jvm.functions.Function2 getUpdater() {
        return block;
    }

    public void setUpdater(kotlin.jvm.functions.Function2 updater) {
        block = updater;
    }
}
