package s0;

/**
 * Stand-in (renderer, compile-level): foundation's detectTapGestures block (what awaitEachGesture runs) under its Java
 * name, holding the scope, the press scope and the four callbacks (double tap, long press, press, tap). Only an
 * R8-merged slice (app.settings.BillingSyncJob's detectPressGestures) makes it; s0.h_2 refuses to run it.
 */
public final class l3_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final j2_2 pressScope;
    public final kotlin.jvm.functions.Function1 onDoubleTap;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function3 onPress;
    public final kotlin.jvm.functions.Function1 onTap;

    public l3_2(kotlinx.coroutines.CoroutineScope scope, j2_2 pressScope, kotlin.jvm.functions.Function1 onDoubleTap,
            kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function3 onPress, kotlin.jvm.functions.Function1 onTap,
            x6.c_2 completion) {
        this.scope = scope;
        this.pressScope = pressScope;
        this.onDoubleTap = onDoubleTap;
        this.onLongPress = onLongPress;
        this.onPress = onPress;
        this.onTap = onTap;
    }
}
