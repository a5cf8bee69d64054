package runtime;

/** todo */
public class CompositionCore {
}
