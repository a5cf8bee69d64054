package platform;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in (renderer): the window's info: state holds whether the window has focus. */
public class LocalSnapshot implements WindowState {
    public final MutableState<Boolean> state;

    public LocalSnapshot(boolean focused) {
        this.state = SnapshotStateKt.mutableStateOf(focused, SnapshotStateKt.structuralEqualityPolicy());
    }
}
