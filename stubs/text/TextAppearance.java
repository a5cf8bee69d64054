package text;

/** Stand-in (renderer): TextStyle under an invented name (v3.m0_2 is one). */
public interface TextAppearance extends androidx.compose.ui.text.TextStyle {
}
