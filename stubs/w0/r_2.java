package w0;

import androidx.compose.foundation.layout.AlignElement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): BoxScopeInstance (e: Modifier.align) and WindowInsetsHolder.Companion (f: current) under their Java name. */
public class r_2 implements BoxScope {
    public static final r_2 b = new r_2();

    /** WindowInsetsHolder.current(): the host view's holder */
    public static y1 f(androidx.compose.runtime.Composer composer) {
        android.view.View view = (android.view.View) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocalsKt.getLocalView());
        Object holder = y1.w.get(view);
        if (holder == null) {
            holder = new y1();
            y1.w.put(view, holder);
        }
        return (y1) holder;
    }

    public k2.q_2 e(k2.q_2 modifier, Alignment alignment) {
        return modifier.c(new AlignElement(alignment.gravity()));
    }
}
