package emoji;

/**
 * emoji2's EmojiProcessor.ProcessorSm under the name the app uses: where a scan stands in the trie. mode 1 is the
 * default state, 2 walking; matched is the last node that ended a sequence.
 */
public class MatchState {
    public final TrieNode root;
    public TrieNode current;
    public TrieNode matched;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public MatchState(TrieNode root) {
        this.root = root;
        this.current = root;
    }

    public int reset() {
        mode = 1;
        current = root;
        depth = 0;
        return 1;
    }

    /** A lone code point is an emoji when the font draws it as one by default or it came with the emoji selector. */
    public boolean isValidSingle() {
        return current.glyph.isDefaultEmoji() || lastCodePoint == 0xFE0F;
    }
}
