package r;

/**
 * The owner SuspendStepCoroutine step 11 hands to its collector (r.h1_2) with a key and a state, compile-level:
 * nothing in the app makes step 11.
 */
public final class a2_2 {
}
