package providers;

/** A value read when it is needed (the screen that holds it supplies the current one). */
public interface ValueSource {
    Object get();
}
