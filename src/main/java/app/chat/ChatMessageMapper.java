package app.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;

/**
 * Function1 lambdas of the markdown reader, chosen by kind: 1 turns one block of a parsed message (at nesting
 * depth depth) into the block the chat draws (MdParagraph, MdHeading, MdCode, MdList, MdQuote, MdTable), or null
 * for a block it does not draw (a thematic break, raw HTML). List items and quotes hold their own blocks, one
 * level deeper; past 32 levels a block is drawn as its plain text.
 */
public final class ChatMessageMapper implements g7.c_2 {
    public final int depth;
    public final int kind;

    public ChatMessageMapper(int depth, int kind) {
        this.depth = depth;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("no such lambda: " + kind);
        }
        z8.t_2 node = (z8.t_2) value;
        if (depth >= 32) {
            ArrayList runs = new ArrayList();
            MarkdownUtils.appendSpan(runs, MarkdownUtils.plainText(node), new Style(false, false, false, null), false);
            return runs.isEmpty() ? null : new MdParagraph(runs);
        }
        org.commonmark.node.Node real = node.node;
        if (real instanceof Paragraph) {
            return new MdParagraph(MarkdownUtils.collectSpans(node));
        }
        if (real instanceof Heading) {
            return new MdHeading(((Heading) real).getLevel(), MarkdownUtils.collectSpans(node));
        }
        if (real instanceof FencedCodeBlock) {
            String info = ((FencedCodeBlock) real).getInfo();
            return new MdCode(info == null || info.isBlank() ? null : info.trim(), trimEnd(((z8.i_2) node).k));
        }
        if (real instanceof IndentedCodeBlock) {
            return new MdCode(null, trimEnd(((z8.o_2) node).g));
        }
        if (real instanceof BulletList || real instanceof OrderedList) {
            Integer start = real instanceof OrderedList ? ((OrderedList) real).getMarkerStartNumber() : null;
            ArrayList items = new ArrayList();
            for (Object item : children(node)) {
                if ((Boolean) InstancePredicate.IS_MARKDOWN_NODE.g(item)) {
                    items.add(MarkdownUtils.flattenSpans((z8.t_2) item, depth + 1));
                }
            }
            return new MdList(start, items);
        }
        if (real instanceof BlockQuote) {
            return new MdQuote(MarkdownUtils.flattenSpans(node, depth + 1));
        }
        if (real instanceof TableBlock) {
            return table(node);
        }
        return null;
    }

    /** The table's first row is its header; each cell is its runs, and the header's cells give the alignment. */
    private static MdTable table(z8.t_2 node) {
        ArrayList<z8.t_2> rows = new ArrayList<>();
        collectRows(node, rows);
        ArrayList header = new ArrayList();
        ArrayList body = new ArrayList();
        ArrayList align = new ArrayList();
        for (int index = 0; index < rows.size(); index++) {
            ArrayList cells = new ArrayList();
            for (Object cell : children(rows.get(index))) {
                if (!(Boolean) InstancePredicate.IS_EXTENSION_PART.g(cell)) {
                    continue;
                }
                cells.add(MarkdownUtils.collectSpans((z8.t_2) cell));
                if (index == 0) {
                    TableCell.Alignment alignment = ((TableCell) ((z8.t_2) cell).node).getAlignment();
                    align.add(alignment == null ? null : RunKind.values()[alignment.ordinal()]);
                }
            }
            if (index == 0) {
                header = cells;
            } else {
                body.add(cells);
            }
        }
        return new MdTable(header, body, align);
    }

    /** The table's rows in document order, from its head and body sections. */
    private static void collectRows(z8.t_2 node, ArrayList<z8.t_2> rows) {
        for (Object child : children(node)) {
            if ((Boolean) InstancePredicate.IS_EXTENSION_NODE.g(child)) {
                rows.add((z8.t_2) child);
            } else {
                collectRows((z8.t_2) child, rows);
            }
        }
    }

    private static List children(z8.t_2 node) {
        ArrayList list = new ArrayList();
        Iterator it = MarkdownUtils.childrenOf(node).iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    private static String trimEnd(String literal) {
        int end = literal.length();
        while (end > 0 && literal.charAt(end - 1) == '\n') {
            end--;
        }
        return literal.substring(0, end);
    }
}
