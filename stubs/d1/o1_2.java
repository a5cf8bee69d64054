package d1;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): KeyboardActions(onDone, onGo, onNext) under its Java name; the mask's defaults are null. */
public final class o1_2 extends KeyboardActions {
    public o1_2(Function1 onDone, Function1 onGo, Function1 onNext, int mask) {
        super((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, (mask & 4) != 0 ? null : onNext, null, null);
    }
}
