/*
 * Immutable entry pairing a feed item with a long position and an int sequence, all fixed at
 * construction.
 */
package app.chat;

public final class KeyedItem2 {
    public final FeedItem item;
    public final long position;
    public final int sequence;

    public KeyedItem2(long j, int i, FeedItem feedItem) {
        h7.k.f("item", feedItem);
        this.position = j;
        this.sequence = i;
        this.item = feedItem;
    }
}
