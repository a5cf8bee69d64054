package o1;

/** Stand-in (renderer, compile-level): a text-classification request under its Java name: the range, the text, the classifier state. */
public final class w_2 {
    public final long a;
    public final CharSequence b;
    public final x_2 c;

    public w_2(long range, CharSequence text, x_2 classifier, Object unused) {
        this.a = range;
        this.b = text;
        this.c = classifier;
    }
}
