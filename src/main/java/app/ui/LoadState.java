/*
 * Four load phases, with ordinals running from 0 for LOADING to 3 for READY.
 */
package app.ui;

public enum LoadState {
    LOADING,
    FAILED,
    EMPTY,
    READY
}
