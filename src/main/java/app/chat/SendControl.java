/*
 * Two constants, STOP then SEND, with ordinals 0 and 1.
 */
package app.chat;

public enum SendControl {
    STOP,
    SEND;

    SendControl() {
    }
}
