package emoji;

import android.util.SparseArray;

/** emoji2's MetadataRepo.Node under the name the app uses: one code point of the emoji trie. */
public class TrieNode {
    public final SparseArray<TrieNode> children;
    public GlyphInfo glyph;

    public TrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }
}
