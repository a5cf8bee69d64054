package annotations;

/** Stand-in (renderer): LinkInteractionListener (d1.c3_2) under an invented name. */
public interface AnnotatedText extends d1.c3_2 {
}
