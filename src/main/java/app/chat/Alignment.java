/*
 * Three placement values, START, CENTER and END, with ordinals in declaration order.
 */
package app.chat;

public enum Alignment {
    START,
    CENTER,
    END
}
