/*
 * Three constants, Amber, Ink and Outline, with ordinals in that order.
 */
package app.ui;

public enum ThemeStyle {
    Amber,
    Ink,
    Outline,
}
