package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * AppCompatActivity's context listener, a stand-in: it takes back the state AppCompatStateProvider saved
 * (there is no AppCompat delegate to hand it to).
 */
public final class AppCompatContextListener implements OnContextAvailableListener {
    public final base.BaseActivity activity;

    public AppCompatContextListener(base.BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
