package app.http;

/** A run's stream asks the person for an answer: the interrupt to answer. */
public final class Interrupt implements FrameData {

    public final String interruptId;

    public Interrupt(String interruptId) {
        this.interruptId = interruptId;
    }
}
