/*
 * Invented name of org.commonmark.node.Node, as the app's own copy of the strikethrough processor
 * (strikethrough.StrikethroughProcessor) works on it: the neighbour links are public fields, so
 * this is a node of its own with the real node's behaviour (addChild is appendChild, finish is
 * unlink, getItem and setChildren are the source spans). The parser itself runs the real processor
 * (t8.a_2) on real nodes.
 */
package node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Node {
    public Node parent;
    public Node firstChild;
    public Node lastChild;
    public Node prev;
    public Node next;
    private List<Object> sourceSpans;

    /** appendChild. */
    public void addChild(Node child) {
        child.finish();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }

    /** unlink. */
    public void finish() {
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        parent = null;
        next = null;
        prev = null;
    }

    /** getSourceSpans. */
    public List<Object> getItem() {
        return sourceSpans != null ? Collections.unmodifiableList(sourceSpans) : Collections.emptyList();
    }

    /** setSourceSpans. */
    public void setChildren(List<?> spans) {
        sourceSpans = spans.isEmpty() ? null : new ArrayList<>(spans);
    }
}
