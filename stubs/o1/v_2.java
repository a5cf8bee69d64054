package o1;

/**
 * Stand-in (renderer, compile-level): the suspend lambda that runs a text-classification request under its Java name
 * (SuspendStepCoroutine step 8). The view renderer's text views classify with the platform, so it is never run.
 */
public final class v_2 extends z6.i_2 implements g7.e_2 {
    public final x_2 classifier;
    public final w_2 request;

    public v_2(x_2 classifier, w_2 request, x6.c_2 completion) {
        super(2, completion);
        this.classifier = classifier;
        this.request = request;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new v_2(classifier, request, completion);
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((v_2) m(value, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("the view renderer's text views classify with the platform");
    }
}
