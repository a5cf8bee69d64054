/*
 * Runs as the placement block of the layout built by FlowLayoutMeasurePolicy. For each row it
 * places the row's cells left to right at x offsets built from widths, moves y down by the row's
 * height, and then places that row's trailing child, if one exists, at x 0 and the new y.
 */
package app.chat;

import basics.Unit;
import checks.Intrinsics;
import collections.ListUtils;
import functions.Body;
import java.util.ArrayList;
import java.util.List;
import layout.PlacedItem;
import layout.Placement;

/** Second pass: lay out measured cells into columns, rows, and trailing extras. */
public final class FlowLayoutPlacement implements Body {
	public final List items;
	public final int columns;
	public final ArrayList placeables;
	public final int[] widths;
	public final ArrayList heights;
	public final ArrayList trailing;

	public FlowLayoutPlacement(List items, int i, ArrayList placeables, int[] widths,
			ArrayList heights, ArrayList trailing) {
		this.items = items;
		this.columns = i;
		this.placeables = placeables;
		this.widths = widths;
		this.heights = heights;
		this.trailing = trailing;
	}

	@Override
	public final Object invoke(Object obj) {
		Placement receiver = (Placement) obj;
		Intrinsics.checkNotNullParameter("$this$layout", receiver);
		// There is one row per item. placeables is row-major, so cell (row, col) sits at columns *
		// row + col.
		int rows = this.items.size();
		int i = 0;
		for (int row = 0; row < rows; row++) {
			int x = 0;
			for (int col = 0; col < this.columns; col++) {
				Placement.place(receiver,
						(PlacedItem) this.placeables.get((this.columns * row) + col), x, i);
				// Each cell starts where the previous column ended, for example widths [40, 60]
				// give x values 0 and 40.
				x += this.widths[col];
			}
			// y is advanced before the trailing child is placed, so the trailing child sits just
			// below its row.
			i += ((Number) this.heights.get(row)).intValue();
			// getOrNull returns null for rows past the end of trailing, so those rows place no
			// extra child.
			PlacedItem trailingItem = (PlacedItem) ListUtils.getOrNull(row, this.trailing);
			if (trailingItem != null) {
				Placement.place(receiver, trailingItem, 0, i);
			}
		}
		return Unit.INSTANCE;
	}
}
