package auth;

import android.net.ConnectivityManager;
import android.net.Network;

/** Asks for a revocation replay whenever a network becomes available. */
public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    public final RevocationScheduler scheduler;

    public NetworkAvailableCallback(RevocationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onAvailable(Network network) {
        // Each network that becomes available calls this. Repeats do not stack, because trigger
        // schedules at most one run.
        scheduler.trigger();
    }
}
