/*
 * Invented name of commonmark's DelimiterRun, in the app's processor's node model: nodes are the
 * run's delimiter characters (text nodes); nodesBefore(n) is getOpeners(n) (the last n) and
 * nodesAfter(n) is getClosers(n) (the first n).
 */
package app.inline;

import java.util.ArrayList;
import java.util.List;

import node.TextNode;

public final class InlineContext {
    public final ArrayList<TextNode> nodes;

    public InlineContext(ArrayList<TextNode> nodes) {
        this.nodes = nodes;
    }

    public List<TextNode> nodesBefore(int length) {
        return nodes.subList(nodes.size() - length, nodes.size());
    }

    public List<TextNode> nodesAfter(int length) {
        return nodes.subList(0, length);
    }
}
