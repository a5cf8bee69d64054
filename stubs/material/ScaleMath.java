/* Stand-in (renderer): material3's label scale under an invented name: a layer shrunk from full size towards the fraction. */
package material;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static float scaleX(graphics.LayerScope layer, float fraction) {
        return fraction;
    }

    public static float scaleY(graphics.LayerScope layer, float fraction) {
        return fraction;
    }
}
