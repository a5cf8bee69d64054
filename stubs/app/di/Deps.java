package app.di;

/**
 * Stand-in (compile-level): the first value app.account.SuspendWorker stage 0 hands its two launched blocks
 * (app.account.ScopeBlock kinds 1 and 2). Nothing in the app builds stage 0, so its library role is not known and
 * no member is called.
 */
public final class Deps {
    private Deps() {
    }
}
