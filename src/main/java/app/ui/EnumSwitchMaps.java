package app.ui;

// Ordinal-to-case tables for switches over ScreenMode and ViewState.
public abstract class EnumSwitchMaps {
    public static final int[] WhenMappings;

    static {
        // Tables are sized by enum value count. Entries left at 0 match no case.
        int[] mapping = new int[ScreenMode.values().length];
        try {
            // Only ScreenMode ordinal 2 maps to case 1; every other ordinal maps to 0.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = mapping;
        int[] viewStateMapping = new int[ViewState.values().length];
        try {
            viewStateMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
