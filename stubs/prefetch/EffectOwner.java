/*
 * Stand-in (renderer, compile-level): the owner a foundation DisposableEffect hands its dispose to (kind 10 of
 * d1.v0_2), under an invented name; dispose ends what the effect started. Only an R8-merged slice
 * (app.chat.DispatchLambda kind 3) names it.
 */
package prefetch;

public interface EffectOwner {
    void dispose();
}
