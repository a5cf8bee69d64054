package emoji;

/** emoji2's EmojiCompat.GlyphChecker under the name the app uses. */
public interface GlyphChecker extends androidx.emoji2.text.EmojiCompat.GlyphChecker {
}
