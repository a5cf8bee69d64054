/* Stand-in (renderer): BasicText's inline placeables helper (foundation) under the name the merged lambda calls. */
package app.account;

public final class ActionRunner {
    private ActionRunner() {
    }

    /**
     * The measured inline contents, each with the action that gives its offset; null when there are
     * none. The renderer's text views hold no inline contents, so each entry is placed at the origin.
     */
    public static java.util.ArrayList placeablesFor(java.util.List placeables, Object layoutProvider) {
        if (placeables == null) {
            return null;
        }
        java.util.ArrayList<core.LocalizedString> placed = new java.util.ArrayList<>(placeables.size());
        for (Object placeable : placeables) {
            placed.add(new core.LocalizedString(placeable, null));
        }
        return placed;
    }
}
