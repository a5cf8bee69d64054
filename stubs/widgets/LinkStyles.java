package widgets;

/** Stand-in (renderer): TextLinkStyles (text.LinkStyles) under an invented name. */
public class LinkStyles extends text.LinkStyles {
    public LinkStyles(text.SpanAttributes style, text.SpanAttributes focusedStyle, text.SpanAttributes hoveredStyle,
            text.SpanAttributes pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
