/* Stand-in (renderer): a link's interaction flags (1 focused, 2 hovered, 4 pressed) under the name the merged lambda reads. */
package app.account;

public class LinkInteractionState {
    public final runtime.MutableIntValue interactionFlags;

    public LinkInteractionState(runtime.MutableIntValue interactionFlags) {
        this.interactionFlags = interactionFlags;
    }
}
