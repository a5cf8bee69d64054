/*
 * Stand-in (renderer): BasicText's inline placeables helper (foundation) under the name the merged lambda calls; also
 * TextFieldScroll's cursorRect (compile-level: the renderer's EditText scrolls itself; PlacementLambda kind 0); the two
 * ContextMenuArea composables over a text field's selection manager (render) and a selection container's (renderVariant),
 * whose restart is app.account.ScreenAction: the renderer's views bring their own context menu, so both compose the
 * content as it is.
 */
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

    /** The cursor's rectangle in a text field's scroller. */
    public static geometry.Rect cursorRect(layout.PlacementScope scope, int cursorOffset,
            textinput.TransformedText transformedText, v3.j0_2 layoutResult, boolean rtl, int textFieldWidth) {
        throw new UnsupportedOperationException("the renderer's EditText scrolls itself");
    }

    /** ContextMenuArea(TextFieldSelectionManager, content): the content, the menu being the view's own. */
    public static void render(app.dordalio.ItemHost manager, lambdas.ComposableContent content, runtime.UiComposer composer,
            int changed) {
        content.e(composer, changed & 14);
    }

    /** ContextMenuArea(SelectionManager, content): the content, the menu being the view's own. */
    public static void renderVariant(app.dordalio.ItemHost manager, lambdas.ComposableContent content,
            runtime.UiComposer composer, int changed) {
        content.e(composer, changed & 14);
    }
}
