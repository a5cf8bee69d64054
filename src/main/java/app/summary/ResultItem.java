package app.summary;

/** What one package of a dictation gave: the text heard ({@link Heard}) or a failure ({@link Failed}). */
public interface ResultItem {
}
