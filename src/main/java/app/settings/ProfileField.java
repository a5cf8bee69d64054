/*
 * Five profile form field constants, ordered as declared here.
 */
package app.settings;

public enum ProfileField {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    TIMEZONE,
    NEW_PATH;

    private ProfileField() {
    }
}
