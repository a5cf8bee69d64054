package u3;

/** Stand-in (renderer): ToggleableState. */
public enum a_2 {
    On, Off, Indeterminate
}
