package observe;

/** One registration, naming what it observes. */
public final class Registration {
    public final Observable owner;

    public Registration(Observable owner) {
        this.owner = owner;
    }
}
