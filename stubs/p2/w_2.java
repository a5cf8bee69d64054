package p2;

/** Stand-in (renderer): FocusStateImpl under its Java name, the focus state of a focus target. */
public enum w_2 {
    Active, ActiveParent, Captured, Inactive
}
