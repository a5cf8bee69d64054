package d1;

/**
 * Stand-in (renderer, compile-level): the frame callback of an infinite transition's loop under its Java name
 * (SuspendStepCoroutine step 7). The view renderer runs no frame loop, so it is never called.
 */
public final class h0_2 implements g7.c_2 {
    public h0_2(t1.v0_2 state, o0.f0_2 transition, h7.q_2 scale, r7.x_2 scope, int kind) {
    }

    @Override
    public Object g(Object frameTimeNanos) {
        throw new UnsupportedOperationException("the view renderer runs no frame loop");
    }
}
