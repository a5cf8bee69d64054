/*
 * Modifier node that answers a request to bring a region into view by computing the target
 * rectangle relative to itself. x packs itself, the child coordinates and the bounds supplier into
 * a kind-0 ActionCoroutine, together with a kind-0 LambdaDispatcher that calls computeTargetRect.
 * o0 records placement, which computeTargetRect requires.
 */
package app.layout;

import k2.p_2;

import k3.h1_2;
import k3.v_2;

import s0.z_2;

import s6.o_2;

public final class BringIntoViewNode extends p_2 implements p3.a_2, v_2 {
    public z_2 contentNode;
    /**
     * Set to true by o0 and never cleared here. Until it is set, computeTargetRect returns null.
     */
    public boolean placed;

    public static final q2.c_2 access$computeTargetRect(BringIntoViewNode bringIntoViewNode, h1_2 coordinates, e3.d_2 bounds) {
        // Both q and placed must be true; if either is false the result is null.
        if (!bringIntoViewNode.q || !bringIntoViewNode.placed) {
            return null;
        }
        h1_2 ownCoordinates = k3.k.w(bringIntoViewNode);
        // Coordinates whose S0().q is false are treated as absent.
        if (!coordinates.S0().q) {
            coordinates = null;
        }
        if (coordinates == null) {
            return null;
        }
        q2.c_2 rect = (q2.c_2) bounds.a();
        if (rect == null) {
            return null;
        }
        // The bounds rectangle is shifted by the offset obtained from g(coordinates, false).e().
        return rect.j(ownCoordinates.g(coordinates, false).e());
    }

    @Override // k2.p_2
    public final boolean A0() {
        return false;
    }

    @Override // k3.v_2
    public final void o0(i3.v_2 placement) {
        this.placed = true;
    }

    @Override // p3.a_2
    public final Object x(h1_2 coordinates, e3.d_2 bounds, z6.c_2 continuation) {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, coordinates, bounds, 0);
        Object result = r7.z_2.f(new ActionCoroutine(this, coordinates, bounds, lambdaDispatcher, null, 0), continuation);
        // A suspended result is passed straight through; any other result is replaced by o_2.a.
        if (result == y6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return o_2.a;
    }
}
