package k3;

/** Stand-in (renderer, compile-level): TraversableNode under its Java name (a node reached by its traverse key). */
public interface d2_2 {
}
