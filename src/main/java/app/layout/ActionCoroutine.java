/*
 * Holds the arguments of one of two suspendable actions, chosen by kind. Kind 0 bundles a
 * BringIntoViewNode, its coordinates and bounds with a LambdaDispatcher. Any other kind bundles a
 * FilesystemPlugin, two request objects and a block. m copies the instance with a new completion
 * and stores its argument in receiver. e chains m and then p, and p reads receiver as the scope it
 * works in. Because m always builds a new instance, e never writes the receiver of the instance it
 * is called on.
 */
package app.layout;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.getcapacitor.d0_2;

import a1.i_2;
import a1.j_2;

import k3.h1_2;

import r6.g0_2;
import r6.h0_2;

import r7.x_2;
import r7.z_2;

import s6.o_2;

public final class ActionCoroutine extends z6.i_2 implements g7.e_2 {
    /**
     * Set by m on the copy it creates. p casts it to x_2 for kind 0 and to g0_2 otherwise, so it
     * must be set before p runs.
     */
    public Object receiver;
    /**
     * 0 selects the bring-into-view branch in m, e and p; any other value selects the filesystem
     * permission branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final s6.c_2 block;

    public ActionCoroutine(Object first, Object second, Object third, s6.c_2 block, x6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.block = block;
    }

    @Override // z6.i_2
    public final x6.c_2 m(Object obj, x6.c_2 completion) {
        switch (this.kind) {
            case 0:
                // The stored fields are cast back to their concrete types here, so a constructor
                // argument of the wrong type for the kind fails with ClassCastException.
                ActionCoroutine bringIntoView = new ActionCoroutine((BringIntoViewNode) this.first, (h1_2) this.second, (e3.d_2) this.third, (LambdaDispatcher) this.block, completion, 0);
                bringIntoView.receiver = obj;
                return bringIntoView;
            default:
                ActionCoroutine withPermission = new ActionCoroutine((FilesystemPlugin) this.first, (h0_2) this.second, (d0_2) this.third, (g7.f_2) this.block, completion, 1);
                withPermission.receiver = obj;
                return withPermission;
        }
    }

    @Override // g7.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever p returns, which is the result of the second z_2.r call.
                return ((ActionCoroutine) m((x_2) obj, (x6.c_2) obj2)).p(o_2.a);
            default:
                // Kind 1 discards p's result and always returns o_2.a.
                ActionCoroutine withPermission = (ActionCoroutine) m((g0_2) obj, (x6.c_2) obj2);
                kotlin.Unit unit = o_2.a;
                withPermission.p(unit);
                return unit;
        }
    }

    @Override // z6.i_2
    public final Object p(Object obj) {
        int kind = this.kind;
        s6.c_2 block = this.block;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                a.a_2.N(obj);
                x_2 scope = (x_2) this.receiver;
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) first;
                // Both objects go to the same scope with the same null and 3 arguments. Only the
                // second call's result is returned.
                z_2.r(scope, null, new i_2(bringIntoViewNode, (h1_2) second, (e3.d_2) third, null, 0), 3);
                return z_2.r(scope, null, new j_2(bringIntoViewNode, (LambdaDispatcher) block, null, 0), 3);
            default:
                g0_2 permissionScope = (g0_2) this.receiver;
                // The block and the receiver scope are wrapped in an i_2 of kind 8 and passed to
                // runWithPermission along with the two request objects.
                a.a_2.N(obj);
                ((FilesystemPlugin) first).runWithPermission((h0_2) second, (d0_2) third, new i_2((g7.f_2) block, permissionScope, null, 8));
                return o_2.a;
        }
    }
}
