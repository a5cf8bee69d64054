package org.apache.cordova;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;

/** Cordova's CordovaInterface (stand-in): what a Cordova plugin may ask of its host. */
public interface CordovaInterface {
    Activity getActivity();

    ExecutorService getThreadPool();
}
