package emoji;

/** emoji2's EmojiProcessor.EmojiProcessCallback under the name the app uses: told of each emoji sequence found. */
public interface SequenceCallback {
    boolean handle(CharSequence sequence, int start, int end, GlyphInfo glyph);
}
