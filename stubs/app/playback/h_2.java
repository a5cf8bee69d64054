package app.playback;

/**
 * Stand-in (renderer, compile-level): a foundation text context-menu owner under the name the R8-merged
 * app.playback.PlaybackCoroutine (kind 0) reads it by: t what a right click at an offset (a boxed q2.b_2) shows, or
 * null. The view renderer's text views bring the platform's own menu, so none is made.
 */
public class h_2 {
    public g7.c_2 t;
}
