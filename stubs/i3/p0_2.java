package i3;

import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

/** Stand-in (renderer): MeasurePolicy under its Java name; b is measure(scope, measurables, constraints). */
public interface p0_2 extends MeasurePolicy {
    q0_2 b(r0_2 scope, List measurables, long constraints);
}
