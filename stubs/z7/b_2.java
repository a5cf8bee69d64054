/* MutexImpl's waiter with an owner (CancellableContinuationWithOwner) under its obfuscated name. */
package z7;

public final class b_2 {
}
