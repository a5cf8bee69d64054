package appstate;

import com.capacitorjs.plugins.app.AppPlugin;

/** @capacitor/app's app-state listener (stand-in): the AppPlugin the activity tells when the app becomes active or not. */
public final class AppStateListener {
    public final AppPlugin plugin;

    public AppStateListener(AppPlugin plugin) {
        this.plugin = plugin;
    }
}
