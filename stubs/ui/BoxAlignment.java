package ui;

/** Stand-in (renderer): Alignment under an invented name (k2.i_2 is one). */
public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
