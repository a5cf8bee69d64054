package q1;

import androidx.compose.material3.SheetState;

/** Stand-in (renderer): SheetState under its Java name. */
public final class o3_2 extends SheetState {
    public o3_2(boolean visible) {
        super(visible);
    }
}
