/*
 * kotlinx.coroutines.flow.SharingCommand under its obfuscated name, for the app's own copy of the
 * sharing loop: the same three constants in the same order.
 */
package u7;

public enum e0 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
