package modifiers;

/** Stand-in (renderer): Alignment.Vertical under an invented name (k2.h_2 is one). */
public interface AlignmentKind extends androidx.compose.ui.Alignment.Vertical {
}
