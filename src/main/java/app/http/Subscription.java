/*
 * Closeable handle whose close undoes one registration chosen by kind: kind 0 removes an
 * EventFilter from a ConnectionManager's listeners, and any other kind hands observer to owner's f
 * method.
 */
package app.http;

public final class Subscription implements AutoCloseable {

    public final int kind;

    public final Object owner;

    public final Object observer;

    public Subscription(int kind, Object owner, Object observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // owner and observer must match the kind, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((ConnectionManager) this.owner).listeners.remove((EventFilter) this.observer);
                break;
            default:
                ((androidx.lifecycle.x_2) this.owner).f((androidx.lifecycle.g_2) this.observer);
                break;
        }
    }
}
