/*
 * Owns the one process-wide ConnectionManager and wires it into the app. register adds a listener
 * for the "agenda.changed" and "resync" topics and installs NativeScreenTracker, which turns the
 * channel on and off as tracked screens start and stop.
 */
package app.http;

import android.app.Application;
import app.dordalio.Factory;
import java.util.Set;

public final class AccountSync {

    public static volatile boolean initialized;

    public static int openScreens;

    public static boolean flag;

    public static final ConnectionManager channel;

    static {
        r7.p1_2 supervisor = r7.z_2.b();
        y7.e_2 dispatcher = r7.j0_2.a;
        w7.c_2 scope = r7.z_2.a(t4.l_2.v(supervisor, w7.n_2.a.i));
        WarmupLambda connector = new WarmupLambda(1, null);
        Factory firstHandler = new Factory(2);
        Factory secondHandler = new Factory(3);
        // Built once in the static initializer, so every reader of AccountSync.channel shares this
        // manager and its scope.
        channel = new ConnectionManager(scope, connector, firstHandler, secondHandler);
    }

    public static void register(Application application) {
        if (initialized) {
            return;
        }
        // Set before any registration, so a later call returns at the top instead of adding a
        // second filter and a second lifecycle callback.
        initialized = true;
        ConnectionManager manager = AccountSync.channel;
        Set topics = t5.k.h(new String[]{"agenda.changed", "resync"});
        Factory onTopic = new Factory(4);
        EventFilter filter = new EventFilter(topics, onTopic);
        manager.listeners.add(filter);
        application.registerActivityLifecycleCallbacks(new NativeScreenTracker());
    }
}
