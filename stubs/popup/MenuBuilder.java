/* Stand-in (renderer): the text context menu builder under an invented name: items and separators. */
package popup;

public class MenuBuilder {
    public static final Object SEPARATOR = new Object();
    public final structures.ItemList items = new structures.ItemList();

    public void addSeparator() {
        items.add(SEPARATOR);
    }
}
