package layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): MeasureScope (i3.r0_2) under an invented name; layout is Q. */
public class MeasureScope extends i3.r0_2 {
    public MeasureScope(float density) {
        super(density);
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        i3.q0_2 result = Q(width, height, alignmentLines, placementBlock);
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return result.getWidth();
            }

            @Override
            public int getHeight() {
                return result.getHeight();
            }

            @Override
            public void placeChildren() {
                result.placeChildren();
            }
        };
    }
}
