package o0;

/**
 * Stand-in (renderer, compile-level): animation-core's statics under their Java name: q = spring(dampingRatio,
 * stiffness, visibilityThreshold) with its defaults mask; d = animate(initialValue, targetValue, initialVelocity,
 * animationSpec, block), which runs the block each frame. The view renderer runs no frame animations, so d refuses;
 * only R8-merged slices (app.playback.PlaybackCoroutine kind 2) call it.
 */
public final class d_2 {
    private d_2() {
    }

    public static Spring q(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static Object d(float initialValue, float targetValue, float initialVelocity, Object animationSpec, g7.e_2 block) {
        throw new UnsupportedOperationException("the view renderer runs no frame animations");
    }

    /** SpringSpec: the damping ratio, the stiffness and the visibility threshold. */
    public static final class Spring {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }
}
