package t1;

/** androidx.compose.runtime.RememberObserverHolder: a = wrapped. It stands only for R8-merged slices of the runtime's own code that the app's classes carry; the real runtime does this work, so these members are only read there. */
public class u1_2 {

    public final Object wrapped;

    public u1_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public final Object a() {
        return wrapped;
    }
}
