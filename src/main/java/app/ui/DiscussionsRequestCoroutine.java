/*
 * Runs one of two AuthRepository calls with a stored query string. e is the entry point: it asks m
 * for a fresh instance bound to the supplied continuation and then runs p on it with the unit
 * value. p gets the repository from the static ThreadsViewModel.apiPort() and returns whatever the
 * chosen call returns, unchanged.
 */
package app.ui;

import auth.AuthRepository;

/**
 * Two coroutine bodies chosen by index. Index 0 calls fetch(query), and any other index calls
 * is(query), the workspace switch.
 */
public final class DiscussionsRequestCoroutine extends z6.i_2 implements g7.e_2 {
    public final int index;
    public final ThreadsViewModel viewModel;
    public final String query;

    public DiscussionsRequestCoroutine(ThreadsViewModel viewModel, String query, x6.c_2 continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int index = this.index;
        r7.x_2 scope = (r7.x_2) obj;
        x6.c_2 continuation = (x6.c_2) obj2;
        // Both branches are identical; the index only matters later, inside m and p.
        switch (index) {
            case 0:
                return ((DiscussionsRequestCoroutine) m(scope, continuation)).p(s6.o_2.a);
            default:
                return ((DiscussionsRequestCoroutine) m(scope, continuation)).p(s6.o_2.a);
        }
    }

    @Override
    public final x6.c_2 m(Object obj, x6.c_2 continuation) {
        // The copy keeps viewModel and query, and any index other than 0 becomes 1, so an instance
        // built with index 5 yields a copy with index 1 that still runs the non-zero branch of p.
        switch (index) {
            case 0:
                {
                    String query = this.query;
                    return new DiscussionsRequestCoroutine(viewModel, query, continuation, 0);
                }
            default:
                {
                    String query = this.query;
                    return new DiscussionsRequestCoroutine(viewModel, query, continuation, 1);
                }
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (index) {
            case 0:
                {
                    // a.a_2.N runs on the incoming result before the repository is touched, in
                    // both branches.
                    a.a_2.N(obj);
                    SettingsApi api = ThreadsViewModel.apiPort();
                    String query = this.query;
                    // apiPort() must return an AuthRepository, because any other SettingsApi
                    // implementation throws ClassCastException at this cast.
                    return ((AuthRepository) api).fetch(query);
                }
            default:
                {
                    a.a_2.N(obj);
                    SettingsApi api = ThreadsViewModel.apiPort();
                    String query = this.query;
                    return ((AuthRepository) api).is(query);
                }
        }
    }
}
