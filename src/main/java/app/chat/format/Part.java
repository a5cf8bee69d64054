package app.chat.format;

/** A piece of a tool step's line: plain text ({@link Text}), words with arguments ({@link Words}) or pieces joined ({@link Join}). */
public interface Part {
}
