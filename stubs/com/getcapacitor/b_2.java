package com.getcapacitor;

/** Capacitor's App (stand-in): whether the app is active (a), and the listener told of a change (b). */
public class b_2 {
    public boolean a;
    public StatusListener b;

    public interface StatusListener {
        void onAppStatusChanged(Boolean isActive);
    }

    public boolean isActive() {
        return a;
    }

    public void fireStatusChange(boolean isActive) {
        a = isActive;
        if (b != null) {
            b.onAppStatusChanged(isActive);
        }
    }
}
