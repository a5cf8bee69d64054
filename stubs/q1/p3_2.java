package q1;

/** Stand-in (renderer): material3 SheetValue. */
public enum p3_2 {
    Hidden, Expanded, PartiallyExpanded
}
