package app.playback;

/** Stand-in (renderer, compile-level): the text context-menu data that PlaybackCoroutine (kind 0) hands a k1.e_2 to show. See h_2. */
public class f_2 {
}
