package v3;

/** Stand-in (renderer): LinkAnnotation.Clickable, the tagged link, under its Java name: a the url or tag, b the styles, c the listener. */
public abstract class k extends androidx.compose.ui.text.LinkAnnotation {
    public final String a;
    public final text.LinkStyles b;
    public final d1.c3_2 c;

    protected k(String value, text.LinkStyles styles, d1.c3_2 listener) {
        this.a = value;
        this.b = styles;
        this.c = listener;
    }

    @Override
    public text.LinkStyles getStyles() {
        return b;
    }

    @Override
    public d1.c3_2 getLinkInteractionListener() {
        return c;
    }
}
