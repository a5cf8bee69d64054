package androidx.lifecycle;

/** androidx.lifecycle.LifecycleObserver under its obfuscated name. */
public interface g_2 extends LifecycleObserver {
}
