/* MutexImpl's waiter with an owner (CancellableContinuationWithOwner) under its obfuscated name: the mutex and the owner. */
package z7;

public final class b_2 {
    public final c_2 mutex;
    public final Object owner;

    public b_2(c_2 mutex, Object owner) {
        this.mutex = mutex;
        this.owner = owner;
    }
}
