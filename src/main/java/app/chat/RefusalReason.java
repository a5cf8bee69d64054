/*
 * Two constants, REASON then REFUSED, with ordinals 0 and 1.
 */
package app.chat;

public enum RefusalReason {
    REASON,
    REFUSED;

    RefusalReason() {
    }
}
