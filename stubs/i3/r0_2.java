package i3;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): MeasureScope: Q is layout(width, height, alignmentLines, placementBlock), O roundToPx. */
public class r0_2 {
    public final float density;

    public r0_2(float density) {
        this.density = density;
    }

    /** roundToPx of a dp value */
    public int O(float dp) {
        return Math.round(dp * density);
    }

    public q0_2 Q(final int width, final int height, Map alignmentLines, final Function1 placementBlock) {
        return new q0_2() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void placeChildren() {
                placementBlock.invoke(new layout.Placement());
            }
        };
    }
}
