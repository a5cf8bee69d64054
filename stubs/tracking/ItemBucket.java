package tracking;

import dispatch.Item;
import dispatch.ItemSet;

/** A bucket of dispatched items (a set sized at construction). */
public final class ItemBucket {
    public final ItemSet items;

    public ItemBucket(int capacity) {
        this.items = new ItemSet(capacity);
    }

    public boolean add(Item item) {
        return items.add(item);
    }
}
