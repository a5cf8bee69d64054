package runtime;

/** todo */
public class ScopedEffect {
}
