/*
 * Each instance holds a ThreadViewModel and a kind, and a() runs the action for that kind. The
 * actions are: reading the composer from the current ThreadState, checking a one-time dictation
 * flag, raising a close request, or issuing requests on the view model's paths through the API
 * from ThreadViewModel.requireApi().
 */
package app.chat;

import android.content.SharedPreferences;
import app.ui.SettingsApi;
import auth.AuthRepository;

/* Deferred actions of the thread screen; the kind selects which one runs. */
public final class ThreadActionFunction implements g7.a_2 {
    public final int kind;
    public final ThreadViewModel owner;

    public ThreadActionFunction(ThreadViewModel threadViewModel, int i) {
        this.kind = i;
        this.owner = threadViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((ThreadState) this.owner.state.getValue()).composer;
            case 1:
                ThreadViewModel threadViewModel = this.owner;
                // Returns TRUE only on the first call for this preferences file, after writing
                // explained = true with apply; every later call sees the flag and returns FALSE.
                // Mode 0 keeps the file private to the app.
                SharedPreferences sharedPreferences = threadViewModel.context().getSharedPreferences("fenrazo.dictation", 0);
                if (!sharedPreferences.getBoolean("explained", false)) {
                    sharedPreferences.edit().putBoolean("explained", true).apply();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                this.owner.closeRequested.setValue(Boolean.TRUE);
                return s6.o_2.a;
            case 3:
                // Kinds 3 to 6 and every kind above 9 fetch the same runs path. Each cast throws
                // ClassCastException if requireApi returns a SettingsApi that is not an
                // AuthRepository.
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.owner.runsPath());
            case 4:
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.owner.runsPath());
            case 5:
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.owner.runsPath());
            case 6:
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.owner.runsPath());
            case 7:
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.owner.threadPath());
            case 8:
                ThreadViewModel threadViewModel2 = this.owner;
                SettingsApi api = ThreadViewModel.requireApi();
                String threadPath = threadViewModel2.threadPath();
                AuthRepository authRepository = (AuthRepository) api;
                // Delete sends the request (api.request, its result through toResult) instead of
                // fetch.
                return authRepository.send("DELETE", threadPath, null);
            case 9:
                // Kind 9 fetches a fixed path that does not depend on the thread.
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch("/v1/thread-menu");
            default:
                ThreadViewModel threadViewModel4 = this.owner;
                SettingsApi api2 = ThreadViewModel.requireApi();
                String runsPath = threadViewModel4.runsPath();
                return ((AuthRepository) api2).fetch(runsPath);
        }
    }
}
