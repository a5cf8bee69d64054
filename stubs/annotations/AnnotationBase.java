package annotations;

/** Stand-in (renderer): LinkAnnotation under an invented name. */
public abstract class AnnotationBase extends text.LinkAnnotation {
}
