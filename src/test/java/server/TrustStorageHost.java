package server;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Makes the JVM trust the server stand-in's storage host before the Application builds its HTTP clients: Robolectric
 * makes the Application before a test's @Before starts the server (Robolectric finds this plugin through
 * META-INF/services).
 */
public final class TrustStorageHost implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StandInServer.trustStorageHost();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
