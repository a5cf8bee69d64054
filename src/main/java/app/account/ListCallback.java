package app.account;

import java.util.List;

/**
 * Callbacks under one merged name, chosen by kind. Kind 2 is app.layout.LambdaDispatcher kind 6's list read's item
 * sink (the list it fills), which nothing in the app makes.
 */
public final class ListCallback {
    public final int kind;
    public final Object target;

    public ListCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
