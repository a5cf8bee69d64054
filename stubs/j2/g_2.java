package j2;

/** androidx.compose.runtime.tooling.DiagnosticComposeException(trace). */
public class g_2 extends RuntimeException {

    public final a_2 trace;

    public g_2(a_2 trace) {
        super("Composition stack when thrown: " + trace.a);
        this.trace = trace;
    }
}
