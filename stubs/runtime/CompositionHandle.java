package runtime;

/** todo */
public class CompositionHandle {
}
