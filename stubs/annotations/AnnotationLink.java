package annotations;

/** Stand-in (renderer): LinkAnnotation.Url, the URL link, under an invented name. */
public class AnnotationLink extends v3.l_2 {
    public final String value;
    public final widgets.LinkStyles styles;
    public final d1.c3_2 listener;

    public AnnotationLink(String value, d1.c3_2 listener, widgets.LinkStyles styles) {
        super(value, styles, listener);
        this.value = value;
        this.styles = styles;
        this.listener = listener;
    }
}
