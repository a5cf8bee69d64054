package compat;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * AppCompatActivity's saved-state provider (key "androidx:appcompat"), a stand-in: there is no AppCompat
 * delegate here, so the bundle it saves holds nothing of the delegate's.
 */
public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final base.BaseActivity activity;

    public AppCompatStateProvider(base.BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
