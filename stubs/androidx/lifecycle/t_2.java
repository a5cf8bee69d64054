package androidx.lifecycle;

/** androidx.lifecycle.LifecycleEventObserver under its obfuscated name. */
@FunctionalInterface
public interface t_2 extends g_2, LifecycleEventObserver {
}
