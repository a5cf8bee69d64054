package app.chat;

import java.util.List;

/**
 * A thread-safe cache of segmented text, keyed by a string key.
 *
 * Each entry stores the original text alongside the segments, so a lookup with the same key
 * but different text segments the text again.
 *
 * Access is synchronized on the backing cache instance.
 */
public final class SegmentCache {
    public final int cacheSize;
    public final g7.c_2 segmenter;
    public final LruCache cache;

    public SegmentCache() {
        MarkdownParseRef markdownParseRef = MarkdownParseRef.instance;
        this.cacheSize = 256;
        this.segmenter = markdownParseRef;
        this.cache = new LruCache(this);
    }

    public final List getSegments(String messageId, String text) {
        h7.k.f("key", messageId);
        h7.k.f("text", text);
        // The lock is released before segmenting, so slow segmentation does not block other
        // lookups. Two threads may segment the same text, and the later put wins.
        synchronized (this.cache) {
            TextWithBlocks entry = (TextWithBlocks) this.cache.get(messageId);
            if (entry != null) {
                // An entry is reused only when its stored text matches. Edited text under the same
                // key is segmented again and replaces the entry.
                if (!h7.k.b(entry.text, text)) {
                    entry = null;
                }
                if (entry != null) {
                    return entry.blocks;
                }
            }
        }
        List blocks = (List) this.segmenter.g(text);
        synchronized (this.cache) {
            this.cache.put(messageId, new TextWithBlocks(text, blocks));
        }
        return blocks;
    }
}
