/*
 * kotlinx.coroutines.internal.ContextScope under its obfuscated name (the real one is internal): a
 * scope over a context. It passes under every scope name, and of() hands a library scope on as one.
 */
package w7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements coroutines.Scope, scopes.Scope, scopes.ScopeHolder, coroutines.CoroutineScopeRef,
        jobs.CoroutineScopeRef, runtime.AppScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    /** The scope under this name: itself, or one over the library scope's context. */
    public static c_2 of(CoroutineScope scope) {
        return scope == null || scope instanceof c_2 ? (c_2) scope : new c_2(scope.getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
