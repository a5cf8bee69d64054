/*
 * Lays out a grid of items.size() rows by columns cells, row-major, and treats any children past
 * rows×columns as trailing. Column widths start from each column's largest min and max intrinsic
 * widths. They are then fitted to the max width in one of three ways, and the last column absorbs
 * the remainder so the columns fill the width exactly. Each row is as tall as its tallest cell at
 * the chosen widths. FlowLayoutPlacement receives the measured cells, widths, heights and trailing
 * placeables, and places them.
 */
package app.chat;

import app.account.LambdaDispatcher;
import helpers.AppUtils;
import collections.ArrayUtils;
import collections.Defaults;
import collections.IterableUtils;
import collections.ListUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import layout.MeasurableItem;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import lists.Collections2;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import units.ArgumentErrors;
import units.ConstraintValues;
import units.ConstraintsFactory;

/** First pass: measure cells at column widths and build a FlowLayoutPlacement. */
public final class FlowLayoutMeasurePolicy implements MeasurePolicy {
	public final List items;
	public final int columns;

	public FlowLayoutMeasurePolicy(int i, List list) {
		this.items = list;
		this.columns = i;
	}

	@Override
	public final MeasureResult measure(MeasureScope receiver, List list, long j) {
		int h = ConstraintValues.maxWidth(j);
		// Cell (row, col) is list index row * columns + col, for example row 1, col 2 with three
		// columns is index 5.
		List<MeasurableItem> measurables = ListUtils.take(this.items.size() * this.columns, list);
		Iterable trailingMeasurables =
				ListUtils.drop(this.items.size() * this.columns, list);
		// widths starts as each column's largest min intrinsic width. An empty items list throws
		// NoSuchElementException here.
		int[] widths = new int[this.columns];
		for (int col = 0; col < this.columns; col++) {
			IntSpanIterator it = (IntSpanIterator) Collections2.indices(this.items).iterator();
			if (!it.hasMore) {
				throw new NoSuchElementException();
			}
			int width = measurables
					.get((it.nextInt() * this.columns) + col)
					.minIntrinsicWidth(Integer.MAX_VALUE);
			while (it.hasMore) {
				int next =
						measurables
								.get((it.nextInt() * this.columns) + col)
								.minIntrinsicWidth(Integer.MAX_VALUE);
				if (width < next) {
					width = next;
				}
			}
			widths[col] = width;
		}
		// mins actually holds each column's largest max intrinsic width. The fitting cases below
		// use it as the upper bound.
		int[] mins = new int[this.columns];
		for (int col2 = 0; col2 < this.columns; col2++) {
			IntSpanIterator it2 = (IntSpanIterator) Collections2.indices(this.items).iterator();
			if (!it2.hasMore) {
				throw new NoSuchElementException();
			}
			int min = measurables
					.get((it2.nextInt() * this.columns) + col2)
					.maxIntrinsicWidth(Integer.MAX_VALUE);
			while (it2.hasMore) {
				int next2 =
						measurables
								.get((it2.nextInt() * this.columns) + col2)
								.maxIntrinsicWidth(Integer.MAX_VALUE);
				if (min < next2) {
					min = next2;
				}
			}
			mins[col2] = min;
		}
		// With zero columns the fitting is skipped and widths stays empty.
		if (this.columns != 0) {
			int b = ArrayUtils.sum(widths);
			int b2 = ArrayUtils.sum(mins);
			// LambdaDispatcher variant 7 is called as (part, whole, amount) in each case below.
			// Its integer result becomes a column's share.
			LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(7, widths);
			// b sums the min widths and b2 the max widths. For example, with b 120 and b2 300, a
			// max width of 100 takes the first case, 350 the second and 200 the third.
			if (b >= h) {
				// Even the smallest widths do not fit: share the width in their proportion.
				int[] iArr = new int[this.columns];
				for (int i = 0; i < this.columns; i++) {
					iArr[i] = ((Number) lambdaDispatcher.invoke(widths[i], b, h))
							.intValue();
				}
				widths = iArr;
			} else if (b2 <= h) {
				// The largest widths fit: hand out the rest on top of them.
				int[] iArr2 = new int[this.columns];
				for (int i2 = 0; i2 < this.columns; i2++) {
					int i3 = mins[i2];
					iArr2[i2] = ((Number) lambdaDispatcher.invoke(i3, b2, h - b2)).intValue()
							+ i3;
				}
				widths = iArr2;
			} else {
				// In between: grow each column from its smallest towards its largest width.
				int[] iArr3 = new int[this.columns];
				for (int i4 = 0; i4 < this.columns; i4++) {
					int i5 = widths[i4];
					iArr3[i4] = ((Number) lambdaDispatcher.invoke(mins[i4] - i5, b2 - b, h - b))
							.intValue() + i5;
				}
				widths = iArr3;
			}
			// The last column takes what rounding left over.
			int length = widths.length - 1;
			// Rounding can leave the sum short of or past h, so the last column is adjusted to
			// close the gap. For example, [33, 33, 33] at width 100 becomes [33, 33, 34].
			widths[length] = (h - ArrayUtils.sum(widths)) + widths[length];
		}
		IntSpan indices = Collections2.indices(this.items);
		ArrayList heights = new ArrayList(IterableUtils.sizeOrDefault(indices));
		Iterator it3 = indices.iterator();
		while (true) {
			IntSpanIterator rowIterator = (IntSpanIterator) it3;
			if (!rowIterator.hasMore) {
				break;
			}
			int row = rowIterator.nextInt();
			kotlin.ranges.IntRange columnRange = AppUtils.createRangeUntil(0, this.columns);
			IntSpanIterator it4 = new IntSpan(columnRange.getFirst(), columnRange.getLast()).iterator();
			if (!it4.hasMore) {
				throw new NoSuchElementException();
			}
			int col3 = it4.nextInt();
			// The row height is the tallest intrinsic height among the row's cells, each measured
			// at its own column width.
			int height =
					measurables
							.get((this.columns * row) + col3)
							.intrinsicHeight(widths[col3]);
			while (it4.hasMore) {
				int col4 = it4.nextInt();
				int next3 =
						measurables
								.get((this.columns * row) + col4)
								.intrinsicHeight(widths[col4]);
				if (height < next3) {
					height = next3;
				}
			}
			heights.add(Integer.valueOf(height));
		}
		ArrayList placeables = new ArrayList(IterableUtils.sizeOrDefault(measurables));
		Iterator it5 = measurables.iterator();
		int i6 = 0;
		while (it5.hasNext()) {
			Object next4 = it5.next();
			int i7 = i6 + 1;
			if (i6 < 0) {
				Collections2.throwIndexOverflow();
				throw null;
			}
			MeasurableItem measurable = (MeasurableItem) next4;
			// Each cell is measured with exact constraints: its column's width and its row's
			// height. So every cell in a row gets the same height.
			int i8 = widths[i6 % this.columns];
			int k = ((Number) heights.get(i6 / this.columns)).intValue();
			// A negative column width or row height raises an argument error before measuring.
			if (!((i8 >= 0) & (k >= 0))) {
				ArgumentErrors.raise("width and height must be >= 0");
			}
			placeables.add(measurable.measure(ConstraintsFactory.create(i8, i8, k, k)));
			i6 = i7;
		}
		ArrayList placeables2 = new ArrayList(IterableUtils.sizeOrDefault(trailingMeasurables));
		Iterator it6 = trailingMeasurables.iterator();
		while (it6.hasNext()) {
			MeasurableItem trailingMeasurable = (MeasurableItem) it6.next();
			// Trailing children are measured at exactly the full width, with any height from 0 up.
			if (h < 0) {
				ArgumentErrors.raise("width must be >= 0");
			}
			placeables2.add(trailingMeasurable.measure(ConstraintsFactory.create(h, h, 0, Integer.MAX_VALUE)));
		}
		// The layout height is the sum of the row heights, for example rows of 20 and 30 give 50.
		// The layout width is always h.
		Iterator it7 = heights.iterator();
		int i9 = 0;
		while (it7.hasNext()) {
			i9 += ((Number) it7.next()).intValue();
		}
		FlowLayoutPlacement layout = new FlowLayoutPlacement(
				this.items,
				this.columns,
				placeables,
				widths,
				heights,
				placeables2
		);
		return receiver.layout(h, i9, Defaults.EMPTY_MAP, layout);
	}
}
