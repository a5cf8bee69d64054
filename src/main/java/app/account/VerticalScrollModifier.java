package app.account;

/**
 * Stand-in (renderer, compile-level): foundation's VerticalScrollLayoutModifier (a text field's scroller) under the name
 * an R8-merged slice reads it (PlacementLambda kind 0): the cursor offset, the scroller position (ScrollState), the
 * transformed text and the layout result's provider. The renderer's BasicTextField is an EditText. It names the
 * app's ScrollState, so it stands here and comes into the build with it.
 */
public class VerticalScrollModifier {
    public int cursorOffset;
    public ScrollState scrollState;
    public textinput.TransformedText transformedText;
    public kotlin.jvm.functions.Function0 layoutProvider;
}
