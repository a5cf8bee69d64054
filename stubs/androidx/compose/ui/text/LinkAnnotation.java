package androidx.compose.ui.text;

/**
 * Stand-in (renderer): a link in an AnnotatedString: a URL that the UriHandler opens, or a tag with its own
 * listener (a listener on a URL link takes precedence over opening it).
 */
public abstract class LinkAnnotation extends annotations.AnnotationBase {
    /** A URL link. */
    public static class Url extends annotations.AnnotationLink {
        public Url(String url, widgets.LinkStyles styles, d1.c3_2 linkInteractionListener) {
            super(url, linkInteractionListener, styles);
        }

        public Url(String url, TextLinkStyles styles) {
            this(url, (widgets.LinkStyles) styles, null);
        }

        public String getUrl() {
            return a;
        }
    }
}
