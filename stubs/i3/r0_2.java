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

    public q0_2 Q(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new androidx.compose.ui.node.MeasuredLayout(width, height, placementBlock);
    }
}
