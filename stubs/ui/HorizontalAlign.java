package ui;

/** Stand-in (renderer): Alignment.Horizontal under an invented name (k2.g_2 is one). */
public interface HorizontalAlign extends androidx.compose.ui.Alignment.Horizontal {
}
