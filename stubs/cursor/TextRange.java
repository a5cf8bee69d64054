/*
 * Stand-in (renderer, compile-level): a text field's input-session request under an invented name: matches its target.
 * Only R8-merged slices (LambdaDispatch kind 20) read it.
 */
package cursor;

public class TextRange {
    public final Object target;

    public TextRange(Object target) {
        this.target = target;
    }

    public boolean matches(Object other) {
        return target == other;
    }
}
