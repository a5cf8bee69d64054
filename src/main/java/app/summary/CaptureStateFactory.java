/*
 * A one-argument function object that builds a CaptureState around the frame callback it is given.
 * DictationSession passes its single INSTANCE to the AuthRequest it creates.
 */
package app.summary;

import functions.Body;
import runtime.Equality;
import runtime.MemberReference;

public final class CaptureStateFactory extends MemberReference implements Body {
    public static final CaptureStateFactory INSTANCE = new CaptureStateFactory(1, CaptureState.class, "<init>", "<init>(Lkotlin/jvm/functions/Function1;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-Body argument fails this cast with a ClassCastException.
        Body p0 = (Body) obj;
        Equality.checkParameter("p0", p0);
        return new CaptureState(p0);
    }

    public CaptureStateFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
