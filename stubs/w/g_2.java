package w;

/** activity-compose's LocalOnBackPressedDispatcherOwner (the composition local inside it, null unless provided). */
public final class g_2 {
    public static final t1.s_2<Object> a = new t1.s_2<>(() -> null);

    private g_2() {
    }
}
