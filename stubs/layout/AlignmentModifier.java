package layout;

import androidx.compose.foundation.layout.AlignElement;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): an alignment modifier (BoxScope.align) under an invented name: the view's gravity. */
public class AlignmentModifier extends AlignElement {
    public AlignmentModifier(Alignment alignment) {
        super(alignment.gravity());
    }
}
