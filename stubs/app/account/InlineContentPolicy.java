/* Stand-in (renderer): BasicText's inline content measure policy (foundation) under the name the merged lambda reads. */
package app.account;

public class InlineContentPolicy {
    /** Gives each inline content's offset once the text is laid out. */
    public final Object layoutProvider;

    public InlineContentPolicy(Object layoutProvider) {
        this.layoutProvider = layoutProvider;
    }
}
