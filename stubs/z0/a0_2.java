package z0;

/** Stand-in (renderer, compile-level): a lazy layout piece a DisposableEffect disposes (d1.v0_2 kind 14); the view renderer's lists make none. */
public interface a0_2 {
    void dispose();
}
