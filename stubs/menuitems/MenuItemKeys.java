/* Stand-in (renderer): the text context menu's item keys under an invented name. */
package menuitems;

public final class MenuItemKeys {
    public static final Object COPY = "copy";
    public static final Object SELECT_ALL = "selectAll";

    private MenuItemKeys() {
    }
}
