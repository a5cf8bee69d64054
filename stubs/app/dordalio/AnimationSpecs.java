package app.dordalio;

/** Stand-in (renderer, compile-level): the selection magnifier's spring spec under an invented name (the renderer animates nothing). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static final transition.TransitionSpec DEFAULT = new transition.TransitionSpec() {
    };
}
