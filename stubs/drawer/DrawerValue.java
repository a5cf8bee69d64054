/* Stand-in (renderer): material3's DrawerValue under an invented name. */
package drawer;

public enum DrawerValue {
    Closed, Open
}
