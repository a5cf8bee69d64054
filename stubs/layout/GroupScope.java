package layout;

/** Stand-in (renderer): ColumnScope under an invented name (w0.u_2 is one). */
public interface GroupScope extends androidx.compose.foundation.layout.ColumnScope {
}
