/*
 * Fills the tables in a static initializer, so they are ready before any switch reads
 * WhenMappings, and an entry of 0 means the ordinal has no case.
 */
package app.ui;

// Ordinal-to-case tables for switches over ThemeStyle (only Outline has a case) and Place.
public abstract class EnumSwitchMaps {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[ThemeStyle.values().length];
        try {
            // Each write sits in its own try, so a NoSuchFieldError leaves that entry 0 instead of
            // failing the static initializer.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = mapping;
        int[] viewStateMapping = new int[Place.values().length];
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
