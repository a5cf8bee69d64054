/*
 * Draws an MdTable (header, rows and align lists) as composer nodes, with renderTableContent as
 * the entry point. It takes the column count from the widest of the alignment list, header and
 * rows. A count of zero draws nothing. More than three columns use only renderTable's stacked
 * layout, where each row's first cell is a title followed by header/value pairs from
 * renderRowCells. One to three columns place three children under a FixedColumnMeasurePolicy node:
 * a box holding the renderAlignedRows grid, a box holding renderTable, and the bare renderHeader
 * cells. All five methods share one composer protocol: open a restart group, fold each parameter's
 * change state into a dirty mask, skip the body when nothing changed, and hand the restart scope a
 * lambda with the original arguments.
 */
package app.chat;

import checks.Preconditions;
import collections.CollectionSizes;
import collections.ListOps;
import collections.NoItems;
import font.Weight;
import foundation.Backgrounds;
import functions.Body;
import graphics.ColorCodec;
import graphics.LongValue;
import graphics.OutlineShape;
import app.bridge.helpers.BridgeHelpers;
import intrinsics.Equality;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import layout.WeightModifier;
import lists.ListChecks;
import app.flow.ButtonBlock;
import app.flow.TextBlock;
import measure.LayoutPolicy;
import node.NodeChange;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.Sentinels;
import runtime.UiComposer;
import semantics.SemanticsModifiers;
import shared.SharedLambda;
import styled.StyledText;
import textstyle.TextAlignValue;
import app.ui.AppThemeKt;
import app.icons.ColorScheme;
import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import app.chat.util.ChatStateUtils;
import util.Support;

public abstract class TableRenderer {
    /**
     * This is the horizontal inset of each cell in renderHeader and renderAlignedRows; the
     * vertical padding copies it, so both are 8.
     */
    public static final float cellPaddingHorizontal;
    public static final float cellPaddingVertical;

    static {
        cellPaddingHorizontal = 8;
        cellPaddingVertical = cellPaddingHorizontal;
    }

    /**
     * Stacked layout: a column that opens with a textMuted ButtonBlock and then, for each row, a
     * divider-coloured ButtonBlock (skipped before the first row), the first cell as an emphasized
     * 16/22 title, and one renderRowCells pair for each later non-empty cell; a closing textMuted
     * ButtonBlock follows the rows. Example: header [City, Pop, Area] and row [Paris, 2.1M, empty]
     * give the title Paris and a single Pop / 2.1M pair.
     */
    public static final void renderTable(MdTable mdTable, int columnCount, Body body, UiComposer composer, int changed) {
        HorizontalAlignment columnAlign = Alignments.columnAlign;
        composer.startRestartGroup(-1691287356);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot above bit 0: the table uses bits 1-3, columnCount
        // bits 4-6 and body bits 7-9. If the caller leaves a slot's two low bits clear, the
        // composer compares the value with the stored one and writes 4 for changed or 2 for same
        // (32/16 and 256/128 in the higher slots). The 8 flag switches the table test to
        // changedInstance. Example: changed = 0 plus a new table object gives 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mdTable) : composer.changedInstance(mdTable)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // ColumnCount and body are folded in only when the caller left their slots undecided (0x30
        // and 0x180 clear).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(columnCount) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(body) ? 256 : 128) : dirty;
        // The body may be skipped only when bit 0 is clear and all three slots report same, that
        // is 2 + 16 + 128 = 146 under mask 0x93. One changed parameter, for example columnCount
        // giving 32 instead of 16, breaks the match and reruns the body.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            ColorScheme palette = AppThemeKt.currentPalette(composer);
            FillModifier fill = Sizes.fill;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.stacked, columnAlign, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(fill, composer);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            // Node pattern used for every container in this class: reuse the node at this slot, or
            // create one while the composer is inserting, then push the measure policy, locals,
            // key hash and modifier onto it. The matching endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, columnPolicy, composer);
            NodeUpdater.set(UiNodeSetters.setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.setKeyHash, keyHashValue, composer);
            NodeUpdater.applyChange(composer, UiNodeSetters.changeBlock);
            NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer);
            // This textMuted ButtonBlock and the one after the loop bracket the rows.
            ButtonBlock.render(null, 0.0F, palette.textMuted, composer, 0, 3);
            composer.startReplaceGroup(-727388312);
            ArrayList rows = mdTable.rows;
            int size = rows.size();
            int rowIndex = 0;
            int position = 0;
            while (position < size) {
                Object item = rows.get(position);
                position++;
                int nextRowIndex = rowIndex + 1;
                // The index guard throws if the counter wraps negative past Integer.MAX_VALUE
                // rows.
                if (rowIndex < 0) {
                    ListChecks.throwIndexOverflow();
                    throw null;
                }
                List row = (List) item;
                // The two branches open different group keys, so the composer keeps the slots of
                // rows with and without a leading divider apart.
                if (rowIndex > 0) {
                    composer.startReplaceGroup(-1923124486);
                    ButtonBlock.render(null, 0.0F, palette.divider, composer, 0, 3);
                } else {
                    composer.startReplaceGroup(512720559);
                }
                // The group closes right after the optional divider and before the row's own
                // column node opens.
                composer.endGroup(false);
                UiModifier rowPadding = Paddings.padding(EmptyModifier.INSTANCE, 0.0F, 12, 1);
                // Each row is its own column, spaced 6 apart, holding the title and the
                // label/value pairs.
                ColumnPolicy cellsPolicy = ColumnPolicies.create(Arrangements.spaced(6), columnAlign, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(rowPadding, composer);
                UiNode.companion.getClass();
                NodeFactory rowFactory = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, cellsPolicy, composer);
                NodeUpdater.set(UiNodeSetters.setLocals, rowLocalMap, composer);
                Integer rowKeyHashValue = rowKeyHash;
                NodeUpdater.set(UiNodeSetters.setKeyHash, rowKeyHashValue, composer);
                NodeUpdater.applyChange(composer, UiNodeSetters.changeBlock);
                NodeUpdater.set(UiNodeSetters.setModifier, rowMaterialized, composer);
                // A missing first cell is treated as the empty NoItems list, so only a row whose
                // first cell has runs draws a title.
                List firstCell = (List) ListOps.firstOrNull(row);
                NoItems empty = NoItems.INSTANCE;
                if (firstCell == null) {
                    firstCell = empty;
                }
                if (!firstCell.isEmpty()) {
                    composer.startReplaceGroup(-670633589);
                    // The expression dirtyAll >> 3 & 0x70 moves body's slot from bits 7-9 down to
                    // bits 4-6, the slot of buildAnnotatedRuns' second parameter. For example, an
                    // unchanged body's 128 becomes 16.
                    StyledText title = ChatViewKt.buildAnnotatedRuns(firstCell, body, composer, dirtyAll >> 3 & 0x70);
                    long color = palette.text;
                    long fontSize = ChatStateUtils.packIntAsFloat(16);
                    long lineHeight = ChatStateUtils.packIntAsFloat(22);
                    Weight weight = Weight.emphasis;
                    // The semantics lambda is created on the first pass, stored in the slot table
                    // and reused afterwards, so the modifier receives the same instance each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Sentinels.empty) {
                        remembered = new SemanticsLambda(0);
                        composer.updateRememberedValue(remembered);
                    }
                    Body semanticsBlock = (Body) remembered;
                    TextBlock.render(title, SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock), color, fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                            null, composer, 1597440, 48, 522152);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-670387015);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(671112036);
                // Column 0 is already the title, so pairs start at column 1. A cell past a short
                // row's end counts as empty and is skipped, and a missing header cell gives an
                // empty label rather than an index error.
                for (int column = 1; column < columnCount; column++) {
                    List cell = (List) ListOps.getOrNull(column, row);
                    if (cell == null) {
                        cell = empty;
                    }
                    if (!cell.isEmpty()) {
                        composer.startReplaceGroup(671116234);
                        List headerCell = (List) ListOps.getOrNull(column, mdTable.header);
                        if (headerCell == null) {
                            headerCell = empty;
                        }
                        // Only body's slot (0x380) is forwarded, and it already sits in
                        // renderRowCells' third slot. Both runs slots are left 0, so
                        // renderRowCells compares them itself.
                        renderRowCells(headerCell, cell, body, composer, dirtyAll & 0x380);
                    } else {
                        composer.startReplaceGroup(-670170759);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // This closes the row's column node opened before the title.
                composer.endGroup(true);
                rowIndex = nextRowIndex;
            }
            composer.endGroup(false);
            ButtonBlock.render(null, 0.0F, palette.textMuted, composer, 0, 3);
            // This closes the outer table column node.
            composer.endGroup(true);
        } else {
            // When skipping, the nodes from the previous pass are kept as they are.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a lambda holding the same table, count, body and original
        // changed mask, so the composer can call this method again on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TableSectionLambda(mdTable, columnCount, body, changed, 2);
        }
    }

    /**
     * Emits every header cell and then every row cell straight into the caller's node, with no
     * container of its own. Each row yields exactly columnCount text blocks, with missing cells
     * empty, runs passed through nonBreakingSpacesForNumbers, 15/21 type and the cell paddings.
     * Example: a header plus 2 rows at columnCount 3 give 9 text children.
     */
    public static final void renderHeader(MdTable mdTable, int columnCount, Body body, UiComposer composer, int changed) {
        composer.startRestartGroup(330722663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mdTable) : composer.changedInstance(mdTable)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(columnCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(body) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The header list object is placed first, ahead of all data rows.
            ArrayList allRows = ListOps.plus(ListChecks.listOf(mdTable.header), mdTable.rows);
            int size = allRows.size();
            int position = 0;
            while (position < size) {
                Object item = allRows.get(position);
                position++;
                List row = (List) item;
                composer.startReplaceGroup(-3095935);
                for (int column = 0; column < columnCount; column++) {
                    List cell = (List) ListOps.getOrNull(column, row);
                    if (cell == null) {
                        cell = NoItems.INSTANCE;
                    }
                    // Body's bits move from bits 7-9 to bits 4-6, matching buildAnnotatedRuns'
                    // second parameter.
                    StyledText text = ChatViewKt.buildAnnotatedRuns(BridgeHelpers.nonBreakingSpacesForNumbers(cell), body, composer, dirty >> 3 & 0x70);
                    long fontSize = ChatStateUtils.packIntAsFloat(15);
                    long lineHeight = ChatStateUtils.packIntAsFloat(21);
                    // The header is detected by reference, so only the exact list stored in
                    // mdTable.header is emphasized, not a row with equal contents.
                    Weight weight = row == mdTable.header ? Weight.emphasis : Weight.regular;
                    float horizontal = TableRenderer.cellPaddingHorizontal;
                    float vertical = TableRenderer.cellPaddingVertical;
                    TextBlock.render(text, Paddings.symmetric(EmptyModifier.INSTANCE, horizontal, vertical), 0L, fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null, null, null,
                            composer, 24624, 48, 522156);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TableSectionLambda(mdTable, columnCount, body, changed, 0);
        }
    }

    /**
     * Renders the header and rows as a grid measured by FlowLayoutMeasurePolicy, with per-column
     * alignment, a header background and dividers.
     */
    public static final void renderAlignedRows(MdTable mdTable, int columnCount, Body body, UiComposer composer, int changed) {
        // The restart key, dirty slots and skip test have the same layout as in renderTable.
        composer.startRestartGroup(2105545641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mdTable) : composer.changedInstance(mdTable)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(columnCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(body) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme palette = AppThemeKt.currentPalette(composer);
            // The value is 1 when the caller marked the table changed (slot value 4), or when the
            // 8 flag requests a check and the composer reports a change; otherwise the cached rows
            // are reused.
            int tableChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(mdTable)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.empty;
            // Prepared rows are rebuilt on the first pass or after a table change. Each row holds
            // exactly columnCount cells: a short row is padded with the empty NoItems list and
            // every cell goes through nonBreakingSpacesForNumbers. Example: at columnCount 3 the
            // row [a, b] becomes [a, b, empty].
            if (tableChanged != 0 || remembered == empty) {
                ArrayList allRows = ListOps.plus(ListChecks.listOf(mdTable.header), mdTable.rows);
                ArrayList preparedRows = new ArrayList<>(CollectionSizes.sizeOrDefault(allRows));
                remembered = preparedRows;
                int size = allRows.size();
                int position = 0;
                while (position < size) {
                    Object item = allRows.get(position);
                    position++;
                    List row = (List) item;
                    ArrayList preparedCells = new ArrayList<>(columnCount);
                    for (int column = 0; column < columnCount; column++) {
                        List cell = (List) ListOps.getOrNull(column, row);
                        if (cell == null) {
                            cell = NoItems.INSTANCE;
                        }
                        preparedCells.add(BridgeHelpers.nonBreakingSpacesForNumbers(cell));
                    }
                    preparedRows.add(preparedCells);
                }
                composer.updateRememberedValue(remembered);
            }
            List rows = (List) remembered;
            FillModifier fill = Sizes.fill;
            // The grid policy is rebuilt when the prepared list is a different instance or
            // columnCount's slot reads changed (32).
            boolean policyChanged = composer.changedInstance(rows) | (dirty & 0x70) == 32;
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new FlowLayoutMeasurePolicy(columnCount, rows);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy gridPolicy = (LayoutPolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(fill, composer);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, gridPolicy, composer);
            NodeUpdater.set(UiNodeSetters.setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.setKeyHash, keyHashValue, composer);
            NodeUpdater.applyChange(composer, UiNodeSetters.changeBlock);
            NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer);
            // Cells are emitted row by row, header first, so the grid node receives them in
            // reading order.
            composer.startReplaceGroup(-420861015);
            Iterator iterator = rows.iterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object rowItem = iterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    ListChecks.throwIndexOverflow();
                    throw null;
                }
                Iterable cells = (List) rowItem;
                composer.startReplaceGroup(-420859572);
                int cellIndex = 0;
                for (Object cellItem : cells) {
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex < 0) {
                        ListChecks.throwIndexOverflow();
                        throw null;
                    }
                    StyledText text = ChatViewKt.buildAnnotatedRuns((List) cellItem, body, composer, dirty >> 3 & 0x70);
                    long color = palette.text;
                    long fontSize = ChatStateUtils.packIntAsFloat(15);
                    long lineHeight = ChatStateUtils.packIntAsFloat(21);
                    // Row 0 is always the header, because the prepared list starts with it.
                    Weight weight = rowIndex == 0 ? Weight.emphasis : Weight.regular;
                    // A column beyond the end of mdTable.align gets null here, which becomes -1.
                    RunKind alignment = (RunKind) ListOps.getOrNull(cellIndex, mdTable.align);
                    int mapped;
                    if (alignment == null) {
                        mapped = -1;
                    } else {
                        // A mapped value of 1 yields text alignment 3 and 2 yields 6; every other
                        // value, including -1, yields the default.
                        mapped = RunKindMapping.$SwitchMap$app$chat$RunKind[alignment.ordinal()];
                    }
                    // Column alignment to text alignment; columns without one use 5.
                    int textAlign = mapped != 1 ? mapped != 2 ? 5 : 6 : 3;
                    long background;
                    // Header cells get palette.surfaceMuted behind their padded text; body cells
                    // get LongValue.baseColor, both with ColorCodec.defaultShape.
                    if (rowIndex == 0) {
                        background = palette.surfaceMuted;
                    } else {
                        background = LongValue.baseColor;
                    }
                    OutlineShape shape = ColorCodec.defaultShape;
                    TextBlock.render(text, Paddings.symmetric(Backgrounds.background(EmptyModifier.INSTANCE, background, shape), TableRenderer.cellPaddingHorizontal, TableRenderer.cellPaddingVertical), color, fontSize, weight, 0L, new TextAlignValue(textAlign), lineHeight,
                            0, false, 0, 0, null, null, null, composer, 24576, 48, 521128);
                    cellIndex = nextCellIndex;
                }
                composer.endGroup(false);
                rowIndex = nextRowIndex;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-420842921);
            // There is one ButtonBlock per gap between rows. The header is always present, so the
            // count is at least 0. The first block, under the header, uses LongValue.baseColor and
            // the rest use palette.divider. Example: a header plus 3 rows give 3 blocks. They are
            // emitted after all cells, so the grid node's children are the cells followed by the
            // dividers.
            int dividerCount = rows.size() - 1;
            for (int divider = 0; divider < dividerCount; divider++) {
                long dividerColor;
                if (divider == 0) {
                    dividerColor = LongValue.baseColor;
                } else {
                    dividerColor = palette.divider;
                }
                ButtonBlock.render(null, 0.0F, dividerColor, composer, 0, 3);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TableSectionLambda(mdTable, columnCount, body, changed, 1);
        }
    }

    /**
     * Draws one label/value pair as a row spaced 16 apart. The left runs are in textMuted at width
     * 140; the right runs carry a weight of 1 and TextAlignValue(6), and both use 15/21 type. The
     * row's semantics modifier uses a remembered SemanticsLambda(1) with the flag true.
     */
    public static final void renderRowCells(List leftRuns, List rightRuns, Body body, UiComposer composer, int changed) {
        composer.startRestartGroup(1386414213);
        int dirty;
        // Slots: leftRuns in bits 1-3, rightRuns in bits 4-6 (0x40 selects changedInstance), body
        // in bits 7-9.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(leftRuns) : composer.changedInstance(leftRuns)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(rightRuns) : composer.changedInstance(rightRuns)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(body) ? 256 : 128;
        }
        int notPositive = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme palette = AppThemeKt.currentPalette(composer);
            FillModifier fill = Sizes.fill;
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.empty) {
                remembered = new SemanticsLambda(1);
                composer.updateRememberedValue(remembered);
            }
            UiModifier rowModifier = SemanticsModifiers.semantics(fill, true, (Body) remembered);
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.spaced(16), Alignments.rowAlign, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, rowPolicy, composer);
            NodeUpdater.set(UiNodeSetters.setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.setKeyHash, keyHashValue, composer);
            NodeUpdater.applyChange(composer, UiNodeSetters.changeBlock);
            NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer);
            // Shifting by 3 moves every slot down one. The left text combines body's shifted bits
            // (0x70) with leftRuns' own bits (dirty & 0xe). The right text takes 0x7e of the
            // shifted mask, which places rightRuns in slot 0 and body in slot 1 at once.
            int shifted = dirty >> 3;
            TextBlock.render(ChatViewKt.buildAnnotatedRuns(leftRuns, body, composer, shifted & 0x70 | dirty & 0xe), Sizes.width(EmptyModifier.INSTANCE, 140), palette.textMuted, ChatStateUtils.packIntAsFloat(15), null,
                    0L, null, ChatStateUtils.packIntAsFloat(21), 0, false, 0, 0, null, null, null, composer, 24624, 48, 522216);
            StyledText valueText = ChatViewKt.buildAnnotatedRuns(rightRuns, body, composer, shifted & 0x7e);
            if ((1.0F > 0.0 ? 1 : notPositive) == 0) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            long color = palette.text;
            long fontSize = ChatStateUtils.packIntAsFloat(15);
            long lineHeight = ChatStateUtils.packIntAsFloat(21);
            TextBlock.render(valueText, weight, color, fontSize, null, 0L, new TextAlignValue(6), lineHeight, 0, false, 0, 0, null, null, null, composer, 24576, 48, 521192);
            // This closes the row node, so both texts are its only children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed mask along with both run lists and
            // body.
            scope.block = new SharedLambda(leftRuns, rightRuns, body, changed, 10);
        }
    }

    /**
     * Entry point: table and body get the only two slots (bits 1-3 and 4-6), so the skip test
     * below compares mask 0x13 against 2 + 16 = 18.
     */
    public static final void renderTableContent(MdTable mdTable, Body body, UiComposer composer, int changed) {
        Equality.checkParameterNotNull("table", mdTable);
        Equality.checkParameterNotNull("onEvent", body);
        composer.startRestartGroup(452786587);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mdTable) : composer.changedInstance(mdTable)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(body) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int tableBits = dirty & 0xe;
            // The change test is the same as in renderAlignedRows; the column count is recomputed
            // only when it passes or nothing is stored yet.
            int tableChanged = tableBits != 4 && ((dirty & 8) == 0 || !composer.changed(mdTable)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.empty;
            if (tableChanged != 0 || remembered == empty) {
                // The column count is the largest of the alignment, header and row sizes.
                int alignCount = mdTable.align.size();
                int headerCount = mdTable.header.size();
                Iterator iterator = mdTable.rows.iterator();
                Integer widest;
                if (!iterator.hasNext()) {
                    widest = null;
                } else {
                    widest = ((List) iterator.next()).size();
                    while (iterator.hasNext()) {
                        Integer candidate = ((List) iterator.next()).size();
                        if (((Comparable) widest).compareTo((Object) candidate) < 0) {
                            widest = candidate;
                        }
                    }
                }
                // With no rows, widest stays null and counts as 0. Example: align size 2, header
                // size 3 and rows of 2 and 4 cells give 4.
                remembered = Math.max(alignCount, Math.max(headerCount, widest != null ? widest.intValue() : 0));
                composer.updateRememberedValue(remembered);
            }
            // The stored count is reused on later passes while the table is unchanged.
            int columnCount = ((Number) remembered).intValue();
            // A table with no columns emits nothing but still registers a restart lambda before
            // returning.
            if (columnCount == 0) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ChoiceLambda(mdTable, body, changed, 0);
                    return;
                }
                return;
            }
            // Above three columns only the stacked renderTable form is drawn. The expression dirty
            // << 3 & 0x380 lifts body from bits 4-6 to renderTable's third slot (16 becomes 128),
            // tableBits keep slot 0, and columnCount's slot stays 0 so the callee compares it.
            if (columnCount > 3) {
                composer.startReplaceGroup(-1526876611);
                renderTable(mdTable, columnCount, body, composer, dirty << 3 & 0x380 | tableBits);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ChoiceLambda(mdTable, body, changed, 1);
                    return;
                }
                return;
            }
            // This empty group with its own key marks that the three-or-fewer branch ran.
            composer.startReplaceGroup(-1526836249);
            composer.endGroup(false);
            FillModifier fill = Sizes.fill;
            boolean countChanged = composer.changedInt(columnCount);
            Object rememberedPolicy = composer.rememberedValue();
            // The fixed-column policy is rebuilt only when columnCount differs from the value
            // stored last time.
            if (countChanged || rememberedPolicy == empty) {
                rememberedPolicy = new FixedColumnMeasurePolicy(columnCount);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy fixedColumnMeasurePolicy = (LayoutPolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(fill, composer);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, fixedColumnMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, keyHashValue, composer);
            NodeChange changeBlock = UiNodeSetters.changeBlock;
            NodeUpdater.applyChange(composer, changeBlock);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, materialized, composer);
            // The fixed-column node gets its children in this order: a box holding the aligned
            // grid, a box holding the stacked table, then the renderHeader text blocks.
            BoxAlignment boxAlign = Alignments.boxAlign;
            LayoutPolicy alignedBoxPolicy = BoxPolicies.create(boxAlign, false);
            int alignedKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap alignedLocalMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier alignedModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, alignedBoxPolicy, composer);
            NodeUpdater.set(setLocals, alignedLocalMap, composer);
            Support.applyKeyHash(alignedKeyHash, composer, setKeyHash, composer, changeBlock);
            NodeUpdater.set(setModifier, alignedModifier, composer);
            // The same forwarded mask serves all three children: table bits in slot 0, body lifted
            // to slot 2, and columnCount left for each callee to compare.
            int childChanged = tableBits | dirty << 3 & 0x380;
            renderAlignedRows(mdTable, columnCount, body, composer, childChanged);
            composer.endGroup(true);
            LayoutPolicy stackedBoxPolicy = BoxPolicies.create(boxAlign, false);
            int stackedKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap stackedLocalMap = composer.currentLocalMap();
            UiModifier stackedModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, stackedBoxPolicy, composer);
            NodeUpdater.set(setLocals, stackedLocalMap, composer);
            Support.applyKeyHash(stackedKeyHash, composer, setKeyHash, composer, changeBlock);
            NodeUpdater.set(setModifier, stackedModifier, composer);
            renderTable(mdTable, columnCount, body, composer, childChanged);
            composer.endGroup(true);
            // RenderHeader has no container, so its texts land directly in the fixed-column node
            // after the two boxes.
            renderHeader(mdTable, columnCount, body, composer, childChanged);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda here differs from the early-return ones only in its trailing number.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceLambda(mdTable, body, changed, 2);
        }
    }
}
