/* Stand-in (renderer): foundation's SelectionRegistrar under an invented name: the selectables and their sub-selections. */
package selection;

public class SelectableRegistry {
    public final java.util.List<Selectable> selectables = new java.util.ArrayList<>();
    private final java.util.Map<Long, Selection> subselections = new java.util.LinkedHashMap<>();

    /** The selectables in reading order; the renderer keeps them in registration order. */
    public java.util.ArrayList<Selectable> sort(Object containerCoordinates) {
        return new java.util.ArrayList<>(selectables);
    }

    public java.util.Map<Long, Selection> subselections() {
        return subselections;
    }
}
