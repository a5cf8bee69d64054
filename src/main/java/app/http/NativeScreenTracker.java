/*
 * Counts started activities whose class name passes the f0 check against the screens package
 * prefix, and keeps the account channel on while that count is above zero. The first counted start
 * calls setActive(true), and the stop that brings the count to zero calls setActive(false). All
 * other lifecycle callbacks do nothing.
 */
package app.http;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public final class NativeScreenTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        ConnectionManager connectionManager = AccountSync.channel;
        if (p7.p_2.f0(activity.getClass().getName(), "ai.fenrazo.screens.", false)) {
            AccountSync.openScreens++;
            // Only the step from 0 to 1 opens the channel; with two screens started the count is
            // 2, but setActive ran only once.
            if (AccountSync.openScreens == 1) {
                Log.i("SampleAccount", "a native screen is shown: the account channel opens");
                AccountSync.channel.setActive(true);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        ConnectionManager connectionManager = AccountSync.channel;
        if (p7.p_2.f0(activity.getClass().getName(), "ai.fenrazo.screens.", false)) {
            AccountSync.openScreens--;
            // Clamped so that a stop with no matching counted start cannot push the count below
            // zero, which would keep the next start from reaching 1 and opening the channel.
            if (AccountSync.openScreens < 0) {
                AccountSync.openScreens = 0;
            }
            // Starting two screens and stopping one leaves the count at 1, so the channel stays
            // open until the second stop.
            if (AccountSync.openScreens == 0) {
                Log.i("SampleAccount", "no native screen is shown: the account channel closes");
                AccountSync.channel.setActive(false);
            }
        }
    }
}
