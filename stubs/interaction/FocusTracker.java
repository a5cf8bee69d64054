/* Stand-in (renderer): foundation's focus interaction state under an invented name. */
package interaction;

public class FocusTracker {
    public final java.util.List<Interaction> interactions = new java.util.ArrayList<>();
    public final t1.e1_2 isActive = new t1.e1_2(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
