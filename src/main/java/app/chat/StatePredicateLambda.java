/*
 * Each instance is one of three Boolean tests, chosen by kind. e asks m for a fresh instance of
 * the same kind with the argument stored in value, then runs p on that copy, so every call works
 * on its own value. p hands its input to a.a_2.N before testing.
 */
package app.chat;

/* Suspending checks on an interaction, a recomposer state or a sharing command; the kind selects which. */
public final class StatePredicateLambda extends z6.i_2 implements g7.e_2 {
    public Object value;
    public final int kind;

    public StatePredicateLambda(int i, x6.c_2 continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((StatePredicateLambda) m((u0.h_2) obj, (x6.c_2) obj2)).p(s6.o_2.a);
            case 1:
                return ((StatePredicateLambda) m((t1.o1_2) obj, (x6.c_2) obj2)).p(s6.o_2.a);
            // Any kind other than 0 and 1 is handled as the command case.
            default:
                return ((StatePredicateLambda) m((u7.e0) obj, (x6.c_2) obj2)).p(s6.o_2.a);
        }
    }

    @Override
    public final x6.c_2 m(Object obj, x6.c_2 continuation) {
        switch (this.kind) {
            case 0:
                StatePredicateLambda lambda = new StatePredicateLambda(2, continuation, 0);
                lambda.value = obj;
                return lambda;
            case 1:
                StatePredicateLambda lambda2 = new StatePredicateLambda(2, continuation, 1);
                lambda2.value = obj;
                return lambda2;
            default:
                StatePredicateLambda lambda3 = new StatePredicateLambda(2, continuation, 2);
                lambda3.value = obj;
                return lambda3;
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.kind) {
            case 0:
                u0.h_2 interaction = (u0.h_2) this.value;
                a.a_2.N(obj);
                // Kind 0 is true only for an interaction that is a u0.b_2.
                return Boolean.valueOf(interaction instanceof u0.b_2);
            case 1:
                a.a_2.N(obj);
                return Boolean.valueOf((t1.o1_2) this.value == t1.o1_2.ShutDown);
            default:
                a.a_2.N(obj);
                // True for every command except START.
                return Boolean.valueOf((u7.e0) this.value != u7.e0.START);
        }
    }
}
