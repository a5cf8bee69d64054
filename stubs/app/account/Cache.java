package app.account;

/**
 * Stand-in (compile-level): the second value app.account.SuspendWorker stage 0 hands its two launched blocks
 * (ScopeBlock kinds 1 and 2). Nothing in the app builds stage 0, so its library role is not known and no member is
 * called.
 */
public final class Cache {
    private Cache() {
    }
}
