package layout;

import java.util.List;

/**
 * Stand-in (renderer): MeasurePolicy (i3.p0_2) under an invented name, its measure with the invented types; also a
 * measure.LayoutPolicy, the name the table renderer casts its remembered policies to.
 */
public interface MeasurePolicy extends measure.LayoutPolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    @Override
    default i3.q0_2 b(i3.r0_2 scope, List measurables, long constraints) {
        return measure((MeasureScope) scope, measurables, constraints);
    }
}
