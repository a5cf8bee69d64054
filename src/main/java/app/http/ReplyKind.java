package app.http;

/**
 * Enumerates the two reply kinds, ANSWER and REASONING.
 */
public enum ReplyKind {
    ANSWER,
    REASONING;

    ReplyKind() {
    }
}
