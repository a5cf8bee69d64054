package app.oauth;

import emoji.TrieNode;

/** emoji2's MetadataRepo under the name the app uses: the root of the emoji trie the processor walks. */
public class GlyphRepository {
    public final TrieNode root = new TrieNode(1024);
}
