package w;

/** activity-compose's LocalActivityResultRegistryOwner (the composition local inside it, null unless provided). */
public final class f_2 {
    public static final t1.s_2<Object> a = new t1.s_2<>(() -> null);

    private f_2() {
    }
}
