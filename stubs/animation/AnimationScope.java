/* Stand-in (compile-level): animation-core's AnimationScope under an invented name: cancel = cancelAnimation. */
package animation;

public interface AnimationScope {
    void cancel();
}
