package start;

import app.http.AccountSync;
import app.http.ConnectionState;

/**
 * The app's process-wide state, which Robolectric keeps from one test to the next (one JVM): each test's @After clears
 * it, so the next test starts as a new process does (signed out, no account channel, no update shown).
 */
public final class ProcessState {
    private ProcessState() {
    }

    public static void clear() {
        auth.AuthManager.instance = null; // the session
        AccountSync.channel.setActive(false); // the account channel, its listeners and its last event id
        AccountSync.channel.listeners.clear();
        AccountSync.channel.position = null;
        AccountSync.channel.state = ConnectionState.STOPPED;
        AccountSync.openScreens = 0;
        AccountSync.initialized = false; // the next Application registers its screen tracker again
        update.DraftState.updateScreenShown = false;
        update.DraftState.currentDraft = null;
        store.SignInStore.signedIn = false;
        ai.fenrazo.files.ShareInActivity.currentBatch = null;
        ai.fenrazo.files.ShareInActivity.pendingCallback = null;
    }
}
