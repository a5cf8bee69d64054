/*
 * Stand-in (compile-level): a text segment navigator under an invented name (positions in a text, -1 for none):
 * parentOf/childOf step once, parentWithAncestor/childWithDescendant step once where a second step exists.
 * auth.util.AuthUtils implements it from its findParent/findChild.
 */
package segments;

public interface PositionNavigator {
    int parentOf(int position);

    int parentWithAncestor(int position);

    int childOf(int position);

    int childWithDescendant(int position);
}
