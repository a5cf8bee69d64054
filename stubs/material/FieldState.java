/* Stand-in (renderer): material3's text-field decoration state under an invented name: the label's animated progress. */
package material;

public class FieldState {
    public final Decoration decoration = new Decoration();

    /** The decoration's animated values. */
    public static class Decoration {
        public final androidx.compose.runtime.MutableFloatState labelProgress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    }
}
