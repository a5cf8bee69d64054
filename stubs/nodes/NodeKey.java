/* Stand-in (renderer, compile-level): a TraversableNode found by its traverse key, under an invented name. */
package nodes;

public interface NodeKey extends k3.d2_2 {
}
