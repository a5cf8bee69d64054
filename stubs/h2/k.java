package h2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.saveable.RememberSaveableKt: b = rememberSaveable(inputs, init) (saver and key dropped). */
public final class k {

    private k() {
    }

    public static Object b(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
