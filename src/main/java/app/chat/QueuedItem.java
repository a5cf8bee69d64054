package app.chat;

/**
 * An item of the conversation with its timestamp, key and pending flag.
 */
public final class QueuedItem {
    public final KeyedItem item;
    public final long timestamp;
    public final String key;
    public final boolean isPending;

    /**
     * Only item is null-checked. key may be null, and timestamp and isPending are stored as given.
     */
    public QueuedItem(KeyedItem item, long timestamp, String key, boolean isPending) {
        h7.k.f("item", item);
        this.item = item;
        this.timestamp = timestamp;
        this.key = key;
        this.isPending = isPending;
    }
}
