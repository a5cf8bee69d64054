/* Stand-in (renderer): material3's drawer sizes under an invented name: width, the sheet's width in dp. */
package drawer;

public final class DrawerMetrics {
    private DrawerMetrics() {
    }

    public static final float width = 360f;
}
