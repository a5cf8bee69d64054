/*
 * Invented name of commonmark's Nodes.between iterator, in the app's processor's node model: from
 * first up to (not including) end, each next taken before the node is handed out.
 */
package node;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator<Node> {
    private Node node;
    private final Node end;

    public NodeIterator(Node first, Node end) {
        this.node = first;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return node != null && node != end;
    }

    @Override
    public Node next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Node result = node;
        node = node.next;
        return result;
    }
}
