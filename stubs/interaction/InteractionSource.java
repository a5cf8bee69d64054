/* Stand-in (renderer): foundation's MutableInteractionSource under an invented name: the interactions under way. */
package interaction;

public class InteractionSource {
    public final java.util.List<Interaction> interactions = new java.util.ArrayList<>();
}
