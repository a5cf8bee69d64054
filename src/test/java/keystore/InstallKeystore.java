package keystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Installs the Android Keystore stand-in inside each Robolectric sandbox before the Application is made
 * (Robolectric finds this plugin through META-INF/services).
 */
public final class InstallKeystore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
