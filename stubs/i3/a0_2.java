package i3;

import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): OnGloballyPositionedModifierKt; the views place themselves, so no coordinates are reported. */
public final class a0_2 {
    private a0_2() {
    }

    /** onGloballyPositioned(onGloballyPositioned) */
    public static k2.q_2 i(k2.q_2 modifier, Function1 onGloballyPositioned) {
        return modifier;
    }
}
