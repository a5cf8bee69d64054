package text;

import androidx.compose.ui.text.SpanStyle;

/** Stand-in (renderer): SpanStyle under an invented name; merge lays other's set values over this. */
public interface SpanAttributes extends SpanStyle {
    default SpanAttributes merge(SpanAttributes other) {
        return ((v3.e0) this).merge((v3.e0) other);
    }
}
