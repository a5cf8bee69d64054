/*
 * Chooses one of two alternative children by width. Only the chosen child is measured and placed,
 * and the layout takes exactly that child's size.
 */
package app.chat;

import app.account.PlaceLambda;
import collections.ArrayUtils;
import collections.Defaults;
import collections.ListUtils;
import java.util.Iterator;
import java.util.List;
import layout.MeasurableItem;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlacedItem;
import lists.Collections2;
import units.ConstraintValues;

/**
 * Sums the widest child after the first two per column; lays out the first child if that fits the
 * width, else the second.
 */
public final class FixedColumnMeasurePolicy implements MeasurePolicy {
	public final int columns;

	public FixedColumnMeasurePolicy(int i) {
		this.columns = i;
	}

	@Override
	public final MeasureResult measure(MeasureScope receiver, List list, long j) {
		List measurables = list;
		// columns must be positive once there are more than two children, since the index %
		// columns below would divide by zero.
		int[] maxes = new int[this.columns];
		// The first two children are skipped. Cell n of the rest falls in column n % columns.
		Iterator it = ListUtils.drop(2, measurables).iterator();
		int i2 = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int i3 = i2 + 1;
			if (i2 < 0) {
				Collections2.throwIndexOverflow();
				throw null;
			}
			MeasurableItem measurable = (MeasurableItem) next;
			int i4 = i2 % this.columns;
			maxes[i4] = Math.max(maxes[i4], measurable.minIntrinsicWidth(Integer.MAX_VALUE));
			i2 = i3;
		}
		int h = ConstraintValues.maxWidth(j);
		// For example, with columns 2 and cell widths 40, 70, 50, 30, maxes becomes [50, 70] with
		// sum 120. A max width of 100 then picks the second child, and 120 or more picks the
		// first.
		PlacedItem placed =
				((MeasurableItem)
						measurables.get(ArrayUtils.sum(maxes) > h ? 1
								: 0)).measure(ConstraintValues.copy(j, 0, 0, 0, 0, 11));
		int width = placed.width;
		int descent = placed.height;
		PlaceLambda placeLambda = new PlaceLambda(placed, 4);
		return receiver.layout(width, descent, Defaults.EMPTY_MAP, placeLambda);
	}
}
