/*
 * Stand-in (renderer, compile-level): foundation's lazy list item-provider lambdas (kind 11: the provider made from
 * the interval content, the state and the item scope) under an invented name. The view renderer's LazyColumn
 * composes its items itself, so none is made; only the R8-merged lazy column slice (auth.util.AuthUtils) names it.
 */
package providers;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0<Object> {
    public final Object content;
    public final Object state;
    public final Object scope;
    public final int kind;

    public ProviderLambda(Object content, Object state, Object scope, int kind) {
        this.content = content;
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the view renderer's LazyColumn composes its items");
    }
}
