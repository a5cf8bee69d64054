/*
 * Stand-in (renderer, compile-level): foundation's lazy list lambdas over a remembered state (kind 16: the interval
 * content built from the latest content lambda) under an invented name. The view renderer's LazyColumn builds its
 * content itself; only the R8-merged lazy column slice (auth.util.AuthUtils) names it.
 */
package lambdas;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0<Object> {
    public final Object state;
    public final int kind;

    public StateLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the view renderer's LazyColumn builds its content");
    }
}
