/* Stand-in (renderer): Compose UI's GraphicsLayerScope under an invented name: the layer's settings, kept as set. */
package graphics;

import androidx.compose.ui.graphics.Shape;

public class LayerScope {
    /** The layer's packed size (width in the high 32 bits, height in the low ones, as floats). */
    public long size;
    public Shape shape;
    public boolean clip;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public long transformOrigin;

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
