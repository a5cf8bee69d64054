/* Stand-in (renderer): foundation's text Selection under an invented name: its two anchors. */
package selection;

public class Selection {
    public final Anchor start;
    public final Anchor end;

    public Selection(Anchor start, Anchor end) {
        this.start = start;
        this.end = end;
    }

    /** One end of a selection: an offset in a selectable's text. */
    public static class Anchor {
        public final int offset;
        public final long selectableId;

        public Anchor(int offset, long selectableId) {
            this.offset = offset;
            this.selectableId = selectableId;
        }
    }
}
