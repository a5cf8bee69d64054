package j2;

/** androidx.compose.runtime.tooling.CompositionErrorContextImpl: d = the composer. */
public class e_2 {

    public final t1.e0 d;

    public e_2(t1.e0 composer) {
        this.d = composer;
    }
}
