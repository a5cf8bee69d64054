package com.getcapacitor;

import ai.fenrazo.files.FenrazoFilesPlugin;

import android.app.Activity;

import app.net.Relay;
import app.text.resources.IndexedTask;

import auth.AuthManager;
import auth.AuthRepository;
import auth.EncryptedPrefs;
import auth.SessionManager;

import events.EventSink;

// Runs one of the app's small tasks; a picks which one and b to d hold its arguments.
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /** The kind first: 1 copies text for the page, 2 posts a relay event. */
    public d_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    /** The kind last: 6 signs out. */
    public d_2(Object first, Object second, Object third, int kind) {
        this(kind, first, second, third);
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1:
                FenrazoFilesPlugin.runPerformCopyText((FenrazoFilesPlugin) this.b, (PluginCall) this.c, (String) this.d);
                return;
            case 2:
                // An event for the page, unless the relay has been shut down since it was posted.
                if (!((Relay) this.b).shutdown) {
                    ((EventSink) this.c).send((String) this.d);
                }
                return;
            default:
                signOut((AuthManager) this.b, (Activity) this.c, null);
                ((IndexedTask) this.d).run();
                return;
        }
    }

    /**
     * Sign-out: the refresh token is revoked, or kept as owed when the issuer could not be reached,
     * then the session is cleared and sign-in opens in a fresh task, telling the notice.
     */
    public static void signOut(AuthManager manager, Activity activity, String notice) {
        SessionManager session = (SessionManager) manager.loginFlow;
        String refreshToken = session.store.loadSession();
        if (refreshToken != null && session.revoke(refreshToken, "refresh_token") == 2) {
            try {
                ((EncryptedPrefs) manager.revocationStore).saveSession(refreshToken);
            } catch (Exception e) {
                session.onWarning.accept("the owed revocation could not be kept: " + e.getClass().getSimpleName());
            }
        }
        session.clearSession();
        AuthRepository.signOutWithNotice(activity, notice);
    }
}
