package app.chat.format;

/** An argument of a message: a number ({@link NumValue}), a string ({@link StrValue}) or a count of something ({@link OfValue}). */
public interface Value {
}
