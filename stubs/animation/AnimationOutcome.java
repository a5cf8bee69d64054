/* Stand-in (compile-level): foundation's fling AnimationResult under an invented name: the offset left and the animation state it ended in. */
package animation;

public final class AnimationOutcome {
    public final float remaining;
    public final AnimationProgress state;

    public AnimationOutcome(float remaining, AnimationProgress state) {
        this.remaining = remaining;
        this.state = state;
    }
}
