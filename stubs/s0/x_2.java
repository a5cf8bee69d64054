package s0;

/**
 * Stand-in (renderer, compile-level): ContentInViewNode.Request under its Java name: a the bounds to bring into
 * view, b the continuation resumed (j) once they are.
 */
public class x_2 {
    public final e3.d_2 a;
    public final Resumer b;

    public x_2(e3.d_2 currentBounds, Resumer continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }

    /** The request's cancellable continuation: j resumes it. */
    public interface Resumer {
        void j(Object value);
    }
}
