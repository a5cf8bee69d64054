package emoji;

/** emoji2's EmojiProcessor.EmojiProcessCallback under the name the app uses: told of each emoji sequence found, and the result once done. */
public interface SequenceCallback {
    boolean handle(CharSequence sequence, int start, int end, GlyphInfo glyph);

    /** What the processing gives back once the text is scanned (getResult). */
    Object result();
}
