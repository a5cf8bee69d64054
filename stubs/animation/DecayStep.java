/*
 * Stand-in (compile-level): the per-frame block of foundation's fling (kind 0 decay, 1 animate-to) under an invented
 * name: it scrolls each frame's delta through the scope and adds what was used to consumed. Only the R8-merged fling
 * slice in auth.util.AuthUtils (which nothing calls) makes it.
 */
package animation;

public final class DecayStep {
    public final float target;
    public final refs.FloatHolder consumed;
    public final gestures.FloatDecaySpec scope;
    public final functions.Body onConsumed;
    public final int kind;

    public DecayStep(float target, refs.FloatHolder consumed, gestures.FloatDecaySpec scope, functions.Body onConsumed, int kind) {
        this.target = target;
        this.consumed = consumed;
        this.scope = scope;
        this.onConsumed = onConsumed;
        this.kind = kind;
    }
}
