package layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): MeasureScope (i3.r0_2) under an invented name; layout is Q. */
public class MeasureScope extends i3.r0_2 {
    public MeasureScope(float density) {
        super(density);
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return (MeasureResult) Q(width, height, alignmentLines, placementBlock);
    }
}
