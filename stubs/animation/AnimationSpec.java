/* Stand-in (compile-level): animation-core's AnimationSpec under an invented name. */
package animation;

public interface AnimationSpec {
}
