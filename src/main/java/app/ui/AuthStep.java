/*
 * Declares six constants, COVER through MFA, whose declaration order fixes their ordinal values.
 */
package app.ui;

public enum AuthStep {
    COVER,
    EMAIL,
    CODE,
    PASSWORD,
    NAMES,
    MFA,
}
