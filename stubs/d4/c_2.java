package d4;

/**
 * Stand-in (renderer, compile-level): the typeface-resolving function of AndroidParagraphIntrinsics under its Java name:
 * e the intrinsics whose font resolver and resolved typefaces it uses. Only ComposeLambda kind 0 reads it.
 */
public class c_2 {
    public final d_2 e;

    public c_2(d_2 intrinsics) {
        this.e = intrinsics;
    }
}
