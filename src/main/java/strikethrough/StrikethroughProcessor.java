/*
 * Handles "~" delimiter runs for inline parsing. compare accepts an opener and a closer of equal
 * length, one or two characters. It moves the nodes between them under a new Strikethrough node
 * and links that node right after the opener's last text node.
 */
package strikethrough;

import app.compare.Delimiter;
import app.oauth.ListBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import markup.Strikethrough;

import app.inline.InlineContext;

import node.Node;
import node.NodeIterator;
import node.TextNode;

/** A {@code ~} emphasis processor: a run of one or two {@code ~} opens or closes a strikethrough span. */
public final class StrikethroughProcessor implements Delimiter {

    @Override
    public char openingChar() {
        return '~';
    }

    @Override
    public char closingChar() {
        return '~';
    }

    @Override
    public int depth() {
        return 1;
    }

    @Override
    public int compare(InlineContext opener, InlineContext closer) {
        ArrayList<TextNode> openerNodes = opener.nodes;
        ArrayList<TextNode> closerNodes = closer.nodes;

        // Runs of different lengths or longer than two return 0, meaning no match; for example,
        // "~~" against "~" is rejected.
        if (openerNodes.size() != closerNodes.size() || openerNodes.size() > 2) return 0;

        TextNode openerLast = openerNodes.get(openerNodes.size() - 1);
        int used = openerNodes.size();
        String delim = openerLast.text;
        Node node = new Strikethrough();
        ListBuilder listBuilder = new ListBuilder();
        listBuilder.addAll(opener.nodesBefore(openerNodes.size()));

        TextNode closerLast = closerNodes.get(0);
        // Walks from the node after the opener's last delimiter up to the closer's first
        // delimiter, adding each node as a child.
        for (var it = new NodeIterator(openerLast.next, closerLast); it.hasNext(); ) {
            Node child = (Node) it.next();
            node.addChild(child);
            listBuilder.add(child.getItem());
        }
        listBuilder.addAll(closer.nodesAfter(closerNodes.size()));

        List items = listBuilder.items;
        node.setChildren(items == null ? Collections.emptyList() : items);

        // Detach the new node, then link it in right after the opener's last text node.
        node.finish();
        Node next = openerLast.next;
        node.next = next;
        if (next != null) {
            next.prev = node;
        }
        node.prev = openerLast;
        openerLast.next = node;
        Node parent = node.parent = openerLast.parent;
        if (node.next == null) {
            parent.lastChild = node;
        }
        // Returns the run length consumed, either 1 or 2.
        return used;
    }
}
