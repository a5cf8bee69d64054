package ui;

/** Stand-in (renderer): Modifier under an invented name; every modifier of the stand-in (k2.q_2) is one. */
public interface Modifier2 extends androidx.compose.ui.Modifier {
}
