package androidx.lifecycle;

/** androidx.lifecycle.Lifecycle under its obfuscated name; hands on to the real one: a addObserver, f removeObserver. */
public final class x_2 {
    public final Lifecycle lifecycle;

    public x_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}
