package text;

import androidx.compose.ui.text.TextLinkStyles;

/** Stand-in (renderer): TextLinkStyles under an invented name: the link's style and its focused, hovered and pressed styles. */
public class LinkStyles implements TextLinkStyles {
    public final SpanAttributes style;
    public final SpanAttributes focusedStyle;
    public final SpanAttributes hoveredStyle;
    public final SpanAttributes pressedStyle;

    public LinkStyles(SpanAttributes style, SpanAttributes focusedStyle, SpanAttributes hoveredStyle,
            SpanAttributes pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
