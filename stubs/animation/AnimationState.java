/* Stand-in (compile-level): animation-core's DecayAnimationSpec under an invented name. */
package animation;

public interface AnimationState {
}
