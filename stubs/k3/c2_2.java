package k3;

/** Stand-in (renderer): TraversableNode's TraverseDescendantsAction under its Java name. */
public enum c2_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
