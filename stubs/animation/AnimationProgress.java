/* Stand-in (compile-level): animation-core's AnimationState under an invented name: current() its value. */
package animation;

public interface AnimationProgress {
    Object current();
}
