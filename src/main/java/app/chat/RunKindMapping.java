/*
 * Maps RunKind ordinals 1 and 2 to cases 1 and 2 and all others to 0; RunKind needs at least three
 * constants, since only NoSuchFieldError is caught.
 */
package app.chat;

/** Switch table from [RunKind] ordinals to case numbers. */
public abstract class RunKindMapping {
    public static final int[] $SwitchMap$app$chat$RunKind;

    static {
        int[] table = new int[RunKind.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat$RunKind = table;
    }
}
