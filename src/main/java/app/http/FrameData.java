package app.http;

/**
 * The body of one frame of a run's stream: the next piece of the answer ({@link Next}), the answer
 * held so far ({@link Held}), an answer withheld ({@link Withheld}), or the end ({@link Terminal}).
 */
public interface FrameData {
}
