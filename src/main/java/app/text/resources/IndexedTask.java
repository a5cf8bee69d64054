package app.text.resources;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.files.FenrazoFilesPlugin;

import app.net.Relay;

import auth.AuthManager;
import auth.EncryptedPrefs;
import auth.RevocationScheduler;
import auth.SessionManager;

import com.getcapacitor.PluginCall;
import com.getcapacitor.d_2;

// One task class for several of the app's callbacks; kind selects the behavior and target is its
// one argument.
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // A page starting in the shell: the streams the previous page opened are ended.
                ((Relay) target).cancelAll();
                return;
            case 4: {
                // The api wants a scope the session's sign-in never asked: the session is signed
                // out as the page's sign-out does (revoked, or owed), on a thread of its own, and
                // sign-in opens again, telling the user why.
                ObjectHolder state = (ObjectHolder) target;
                AuthManager manager = (AuthManager) state.primary;
                MainActivity activity = (MainActivity) state.tertiary;
                new Thread(() -> d_2.signOut(manager, activity, "teamAccess"), "fenrazo-sign-out").start();
                return;
            }
            case 5:
                // The sign-out has run: the page's call is settled.
                ((PluginCall) target).resolve();
                return;
            case 6:
                // A shared batch is ready: the page hears "sharedIn".
                FenrazoFilesPlugin.runNotifySharedIn((FenrazoFilesPlugin) target);
                return;
            case 15: {
                // The owed-revocation replay, run while a replay is asked for; then the next trigger
                // may schedule another run.
                RevocationScheduler scheduler = (RevocationScheduler) target;
                try {
                    while (scheduler.revokePending) {
                        scheduler.revokePending = false;
                        if (scheduler.session.getAsBoolean()) scheduler.callback.run();
                    }
                } finally {
                    scheduler.scheduled.set(false);
                }
                // A trigger that came between the last check and the flag's reset is not lost.
                if (scheduler.revokePending) scheduler.trigger();
                return;
            }
            case 16: {
                // Replays the owed revocation of a refresh token: a recorded or refused one is
                // dropped, one to retry stays owed for the next network.
                AuthManager manager = (AuthManager) target;
                EncryptedPrefs owed = (EncryptedPrefs) manager.revocationStore;
                String token = owed.loadSession();
                if (token == null) return;
                if (((SessionManager) manager.loginFlow).revoke(token, "refresh_token") != 2) {
                    owed.prefs.edit().remove(owed.storageKey).commit();
                }
                return;
            }
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
