/* Invented name of commonmark-ext-gfm-strikethrough's Strikethrough node, in the app's processor's node model (see node.Node). */
package markup;

public final class Strikethrough extends node.Node {
}
