/*
 * Builds a lookup from Mode ordinal to case number: ordinal 0 maps to 1, ordinal 1 maps to 2, and
 * any further ordinals stay 0.
 */
package app.chat;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$r$Mode;

    // Maps enum ordinals to switch case labels.
    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$r$Mode = mapping;
    }
}
