package s3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Stand-in (renderer): SemanticsPropertyReceiver under its Java name; a(key, value) is set. */
public interface y_2 extends SemanticsPropertyReceiver, semantics.SemanticsReceiver, app.semantics.SemanticsScope {
    default void a(x_2 key, Object value) {
        set(key, value);
    }
}
