package app.chat;

import java.util.List;

import layout.MeasurableItem;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlacedItem;
import units.ConstraintValues;

/**
 * The aligned table's grid: the cells come row by row, columns at a time. Each column is as wide as its widest
 * cell (all columns narrowed in proportion when they do not fit the width), each row as tall as its tallest cell.
 */
public final class CellGridMeasurePolicy implements MeasurePolicy {
    public final int columns;
    public final List rows;

    public CellGridMeasurePolicy(int columns, List rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int count = columns == 0 ? 0 : measurables.size() / columns;
        int[] widths = new int[columns];
        for (int i = 0; i < count * columns; i++) {
            MeasurableItem cell = (MeasurableItem) measurables.get(i);
            widths[i % columns] = Math.max(widths[i % columns], cell.maxIntrinsicWidth(Integer.MAX_VALUE));
        }
        long total = 0;
        for (int width : widths) {
            total += width;
        }
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (total > maxWidth && total > 0) {
            for (int c = 0; c < columns; c++) {
                widths[c] = (int) ((long) widths[c] * maxWidth / total);
            }
        }
        PlacedItem[] placed = new PlacedItem[count * columns];
        int[] xs = new int[count * columns];
        int[] ys = new int[count * columns];
        int y = 0;
        int gridWidth = 0;
        for (int r = 0; r < count; r++) {
            int x = 0;
            int rowHeight = 0;
            for (int c = 0; c < columns; c++) {
                int i = r * columns + c;
                placed[i] = ((MeasurableItem) measurables.get(i)).measure(ConstraintValues.copy(constraints, widths[c], widths[c], 0, 0, 12));
                xs[i] = x;
                ys[i] = y;
                x += widths[c];
                rowHeight = Math.max(rowHeight, placed[i].height);
            }
            gridWidth = Math.max(gridWidth, x);
            y += rowHeight;
        }
        return scope.layout(gridWidth, y, java.util.Collections.emptyMap(), placement -> {
            for (int i = 0; i < placed.length; i++) {
                i3.b1_2.j((i3.b1_2) placement, placed[i], xs[i], ys[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
