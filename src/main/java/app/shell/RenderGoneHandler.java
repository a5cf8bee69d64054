/*
 * Handles the death of a WebView's renderer process. It uses timestamps kept in the shared
 * RenderCrashLog to choose between rebuilding the activity and leaving it. In either case it first
 * stops the activity's relay and detaches and destroys the dead view. Then it recreates the
 * activity, or shows a toast and finishes, opening discussions first when the activity is its
 * task's root.
 */
package app.shell;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.app.R;

import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.Toast;

import com.getcapacitor.WebViewListener;

import app.net.Relay;

import auth.AuthRepository;

public final class RenderGoneHandler extends WebViewListener {
    public final MainActivity activity;

    public RenderGoneHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        RenderCrashLog filters = RenderCrashLog.INSTANCE;
        final long now = SystemClock.elapsedRealtime();
        final int decision;
        synchronized (filters) {
            // Long.MIN_VALUE means no event has been seen yet. Example: a death at 50000 ms sets
            // both stamps and gives 1 (rebuild), and a repeat callback at 50500 reuses 1. A death
            // at 55000 is over a second after the last event but inside the window that began at
            // 50000, so it gives 2. A death at 62000 is past ten seconds, so it starts a new
            // window and gives 1 again.
            if (filters.lastEvent != Long.MIN_VALUE && now - filters.lastEvent < 1_000L) {
                // A repeat callback within a second reuses the last decision.
                decision = filters.decision;
            } else {
                filters.lastEvent = now;
                // A second death within ten seconds leaves instead of rebuilding.
                if (filters.windowStart != Long.MIN_VALUE && now - filters.windowStart < 10_000L) {
                    // The window start is not moved here, so the next death outside the ten
                    // seconds counts as a fresh first one.
                    filters.decision = 2;
                } else {
                    filters.windowStart = now;
                    filters.decision = 1;
                }
                decision = filters.decision;
            }
        }
        Log.w("AcmeShell", "WebView renderer gone (crashed " + detail.didCrash() + "), "
                + switch (decision) {
            case 1 -> "REBUILD";
            case 2 -> "LEAVE";
            default -> "null";
        });
        Relay relay = activity.relayExecutor;
        // Relay work is stopped and cancelled before the view is torn down.
        if (relay != null) {
            relay.shutdown = true;
            relay.cancelAll();
        }
        MainActivity a = activity;
        // The destroyed flag makes the detach and destroy happen at most once for each activity,
        // even when callbacks repeat.
        if (!a.destroyed) {
            a.destroyed = true;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
        }
        if (decision == 1) {
            activity.recreate();
            return true;
        }
        String message = activity.getString(R.string.common_pageClosedForMemory);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        Log.w("AcmeShell", "WebView left, told: " + message);
        // Discussions are opened only when this activity is the root of its task, before it
        // finishes.
        if (activity.isTaskRoot()) AuthRepository.openDiscussions(activity);
        activity.finish();
        return true;
    }
}
