package u5;

import androidx.lifecycle.LifecycleOwner;

/** lifecycle-runtime-compose's LocalLifecycleOwner: the host provides it; reading it unprovided throws, as the real one does. */
public final class a_2 {
    public static final t1.h2_2<LifecycleOwner> a = new t1.h2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private a_2() {
    }
}
