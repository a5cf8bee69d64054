package w1;

/** androidx.compose.runtime.KeyInfo: a = key, b = objectKey. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class e_2 {

    public final int a;
    public final Object b;

    public e_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
