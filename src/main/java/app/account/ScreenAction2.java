/*
 * Captures fifteen values at construction. Each time it is called with a composer and an Integer,
 * it passes all of them to FlowScreens.showLogo along with that composer and two change values.
 * The Integer is only checked for null through getClass, and the call returns s6.o_2.a, the Unit
 * value.
 */
package app.account;

import java.util.Map;

public final class ScreenAction2 implements g7.e_2 {
    public final k2.q_2 repository;
    public final v3.g_2 settings;
    public final g7.c_2 onResult;
    public final boolean enabled;
    public final Map headers;
    public final v3.m0_2 mode;
    public final int retries;
    public final boolean verbose;
    public final int timeoutMs;
    public final int maxRetries;
    public final z3.d_2 cache;
    public final n1.i_2 listener;
    public final g7.c_2 callback;
    public final int startFlags;
    public final int endFlags;

    public ScreenAction2(k2.q_2 repository, v3.g_2 settings, g7.c_2 onResult, boolean enabled, Map headers,
            v3.m0_2 mode, int retries, boolean verbose, int timeoutMs, int maxRetries, z3.d_2 cache,
            n1.i_2 listener, g7.c_2 callback, int startFlags, int endFlags) {
        this.repository = repository;
        this.settings = settings;
        this.onResult = onResult;
        this.enabled = enabled;
        this.headers = headers;
        this.mode = mode;
        this.retries = retries;
        this.verbose = verbose;
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.cache = cache;
        this.listener = listener;
        this.callback = callback;
        this.startFlags = startFlags;
        this.endFlags = endFlags;
    }

    @Override
    public final Object e(Object p, Object scope) {
        t1.e0 composer = (t1.e0) p;
        ((Integer) scope).getClass();
        // OR-ing with 1 sets bit 0 before t1.p_2.A, so a startFlags of 6 is passed in as 7;
        // endFlags goes to its own t1.p_2.A call unchanged.
        int changedStart = t1.p_2.A(this.startFlags | 1);
        int changedEnd = t1.p_2.A(this.endFlags);
        FlowScreens.showLogo(this.repository, this.settings, this.onResult, this.enabled, this.headers, this.mode,
                this.retries, this.verbose, this.timeoutMs, this.maxRetries, this.cache, this.listener,
                this.callback, composer, changedStart, changedEnd);
        return s6.o_2.a;
    }
}
