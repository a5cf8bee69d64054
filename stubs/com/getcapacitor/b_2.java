package com.getcapacitor;

/** Capacitor's App (stand-in): whether the app is active (a), and the app-state listener (b), which the activity tells of a change. */
public class b_2 {
    public boolean a;
    public Object b;

    public boolean isActive() {
        return a;
    }
}
