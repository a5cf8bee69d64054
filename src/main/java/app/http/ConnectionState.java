/*
 * Lists the five states of the live channel; ConnectionManager starts in STOPPED.
 */
package app.http;

public enum ConnectionState {
    CONNECTING,
    OPEN,
    WAITING,
    REFUSED,
    STOPPED;

    ConnectionState() {
    }
}
