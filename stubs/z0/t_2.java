package z0;

/** Stand-in (renderer, compile-level): a lazy layout piece a DisposableEffect disposes (d1.v0_2 kind 12); the view renderer's lists make none. */
public interface t_2 {
    void dispose();
}
