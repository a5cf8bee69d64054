package appstate;

import com.capacitorjs.plugins.app.AppPlugin;
import com.getcapacitor.b_2;

/** @capacitor/app's app-state listener (stand-in): tells its AppPlugin when the app becomes active or not. */
public final class AppStateListener implements b_2.StatusListener {
    public final AppPlugin plugin;

    public AppStateListener(AppPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAppStatusChanged(Boolean isActive) {
        AppPlugin.d(plugin, isActive);
    }
}
