package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Stand-in (renderer): SemanticsPropertyReceiver under an invented name (s3.y_2 is one). */
public interface SemanticsReceiver extends SemanticsPropertyReceiver {
}
