package i5;

import emoji.GlyphInfo;
import emoji.SequenceCallback;

/**
 * emoji2's EmojiProcessor.EmojiProcessCallback under its obfuscated name (also emoji.SequenceCallback): d(...) is
 * handleEmoji, b() getResult.
 */
public interface p_2 extends SequenceCallback {
    boolean d(CharSequence sequence, int start, int end, GlyphInfo glyph);

    Object b();

    @Override
    default Object result() {
        return b();
    }

    @Override
    default boolean handle(CharSequence sequence, int start, int end, GlyphInfo glyph) {
        return d(sequence, start, end, glyph);
    }
}
