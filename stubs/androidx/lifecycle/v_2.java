package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwner under its obfuscated name: g() is getLifecycle. */
public interface v_2 extends LifecycleOwner {
    default x_2 g() {
        return new x_2(getLifecycle());
    }
}
