package h2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/** androidx.compose.runtime.saveable.Saver: e = save (with the scope as h2.b_2), c = restore (as the app's Saver, app.auth.AuthManager tag 13, overrides it). */
public interface j_2 extends Saver<Object, Object> {

    Object e(b_2 scope, Object value);

    Object c(Object saved);

    @Override
    default Object save(SaverScope scope, Object value) {
        return e(scope instanceof b_2 ? (b_2) scope : new b_2(scope), value);
    }

    @Override
    default Object restore(Object saved) {
        return c(saved);
    }
}
