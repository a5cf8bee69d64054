package layout;

/** Stand-in (renderer): Arrangement.Vertical under an invented name (w0.c_2 is one). */
public interface Spacing extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
