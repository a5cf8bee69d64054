/* Stand-in (renderer, compile-level): a GraphicsLayerScope as an animated drawer's layer block sets it (scale, pivot). */
package graphics;

public class LayoutScope extends LayerScope {
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setPivot(long pivot) {
        setTransformOrigin(pivot);
    }
}
