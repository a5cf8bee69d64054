/* Stand-in (renderer, compile-level): an animation's target record under an invented name: state its value, offset its target. */
package modifiers;

public class NodeRecord {
    public final t1.g2_2 state;
    public final Object offset;

    public NodeRecord(t1.g2_2 state, Object offset) {
        this.state = state;
        this.offset = offset;
    }
}
