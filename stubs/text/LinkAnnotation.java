package text;

/** Stand-in (renderer): LinkAnnotation under an invented name. */
public abstract class LinkAnnotation extends v3.m_2 {
    public abstract LinkStyles getStyles();

    public abstract d1.c3_2 getLinkInteractionListener();
}
