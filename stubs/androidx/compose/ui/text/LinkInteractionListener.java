package androidx.compose.ui.text;

/** Stand-in (renderer): LinkInteractionListener; d1.c3_2 and its invented names are the same interface. */
public interface LinkInteractionListener extends annotations.AnnotatedText {
    void onClick(LinkAnnotation link);

    @Override
    default void a(v3.m_2 link) {
        onClick((LinkAnnotation) link);
    }
}
