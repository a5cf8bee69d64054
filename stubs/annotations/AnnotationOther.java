package annotations;

/** Stand-in (renderer): LinkAnnotation.Clickable, the tagged link, under an invented name. */
public class AnnotationOther extends v3.k {
    public final String value;
    public final widgets.LinkStyles styles;
    public final d1.c3_2 listener;

    public AnnotationOther(String value, d1.c3_2 listener, widgets.LinkStyles styles) {
        super(value, styles, listener);
        this.value = value;
        this.styles = styles;
        this.listener = listener;
    }
}
