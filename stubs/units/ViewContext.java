package units;

/** Stand-in (renderer): Density under an invented name (h4.c_2 is one). */
public interface ViewContext extends androidx.compose.ui.unit.Density {
}
