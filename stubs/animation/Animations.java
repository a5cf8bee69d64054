/*
 * Stand-in (renderer, compile-level): animation-core's animateDecay / animateTo / AnimationState.copy under an
 * invented name. The view renderer's lists fling with their ScrollView and run no frame animation, so these refuse;
 * only the R8-merged fling slice in auth.util.AuthUtils (which nothing calls) names them.
 */
package animation;

public final class Animations {
    private Animations() {
    }

    public static void animateDecay(AnimationProgress state, AnimationState spec, boolean sequential, DecayStep step) {
        throw new UnsupportedOperationException("the view renderer flings with its ScrollView");
    }

    public static void animateTo(AnimationProgress state, float target, AnimationSpec spec, boolean sequential, DecayStep step) {
        throw new UnsupportedOperationException("the view renderer flings with its ScrollView");
    }

    public static AnimationProgress copyState(AnimationProgress state, float value, float velocity, int defaults) {
        throw new UnsupportedOperationException("the view renderer flings with its ScrollView");
    }
}
