package s0;

/** Stand-in (renderer, compile-level): UpdatableAnimationState under its Java name: e the value the animation heads for. */
public class w3_2 {
    public float e;
}
