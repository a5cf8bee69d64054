/* Invented name of org.commonmark.node.Text in the app's processor's node model (see node.Node): text is its literal. */
package node;

public class TextNode extends Node {
    public String text;

    public TextNode(String text) {
        this.text = text;
    }
}
