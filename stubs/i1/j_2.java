package i1;

/**
 * Stand-in (renderer, compile-level): the ComposableSingletons of foundation's text context-menu providers: a is the
 * default dropdown menu's content. The view renderer shows no menu of its own, so its content is empty.
 */
public final class j_2 {
    private j_2() {
    }

    public static final e2.g_2 a = new e2.g_2(-1, false, (g7.e_2) (composer, changed) -> s6.o_2.a);
}
