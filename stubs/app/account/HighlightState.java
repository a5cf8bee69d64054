/* Stand-in (renderer): a selectable text's highlight state (foundation) under the name the merged lambda reads. */
package app.account;

public class HighlightState {
    public final t1.e1_2 selected = new t1.e1_2(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final t1.e1_2 focused = new t1.e1_2(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
