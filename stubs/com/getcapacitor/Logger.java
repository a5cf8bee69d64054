package com.getcapacitor;

import android.util.Log;

/** Capacitor's Logger, a stand-in: the bridge's log lines go to android.util.Log under the tag "Capacitor". */
public class Logger {
    public static final String TAG = "Capacitor";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
