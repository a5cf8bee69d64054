package dispatch;

import java.util.LinkedHashSet;

/** The items a bucket holds, in the order added. */
public final class ItemSet {
    private final LinkedHashSet<Item> items;

    public ItemSet(int capacity) {
        this.items = new LinkedHashSet<>(capacity);
    }

    public boolean add(Item item) {
        return items.add(item);
    }

    public boolean contains(Item item) {
        return items.contains(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
