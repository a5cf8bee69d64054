package app.ui;

/**
 * Semantics callback that always writes the text through s3.w_2.c. It adds the description only
 * when it is non-null, and when isHeading is set it also stores the same text under s3.u_2.M.
 */
public final class TitleSemantics implements g7.c_2 {

    public final String text;

    public final l2.p_2 description;

    public final boolean isHeading;

    public TitleSemantics(String text, l2.p_2 description, boolean isHeading) {
        this.text = text;
        this.description = description;
        this.isHeading = isHeading;
    }

    @Override
    public final Object g(Object obj) {
        s3.y_2 semantics = (s3.y_2) obj;
        h7.k.f("$this$semantics", semantics);
        String text = this.text;
        s3.w_2.c(semantics, text);
        l2.p_2 description = this.description;
        if (description != null) {
            s3.w_2.d(semantics, description);
        }
        if (this.isHeading) {
            semantics.a(s3.u_2.M, text);
        }
        return s6.o_2.a;
    }
}
