package dispatch;

/** One dispatched item; group is null for an item outside any group. */
public class Item {
    public final Object group;

    public Item(Object group) {
        this.group = group;
    }
}
