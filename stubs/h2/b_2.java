package h2;

import androidx.compose.runtime.saveable.SaverScope;

/** androidx.compose.runtime.saveable.SaverScope as the app's save lambdas receive it: hands on to the runtime's scope. */
public class b_2 implements SaverScope {

    public final SaverScope scope;

    public b_2(SaverScope scope) {
        this.scope = scope;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return scope.canBeSaved(value);
    }
}
