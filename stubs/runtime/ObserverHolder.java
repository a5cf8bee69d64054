package runtime;

/** RememberObserverHolder (t1.u1_2) under an invented name: wrapped() = a. */
public class ObserverHolder extends t1.u1_2 {

    public ObserverHolder(Object wrapped) {
        super(wrapped);
    }

    public final Object wrapped() {
        return a();
    }
}
