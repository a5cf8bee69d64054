/* Stand-in (renderer): a text context menu item under an invented name. */
package menuitems;

public class MenuItem {
    public final Object key;
    public final String label;
    public final int iconAttr;
    public final kotlin.jvm.functions.Function0 onClick;

    public MenuItem(Object key, String label, int iconAttr, kotlin.jvm.functions.Function0 onClick) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
