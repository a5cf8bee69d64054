package com.getcapacitor.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.apache.cordova.CordovaInterface;
import org.json.JSONException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import webbridge.ApiCallBlock;

/**
 * Capacitor's MockCordovaInterfaceImpl (stand-in): Cordova's host, the activity. With no Cordova plugin
 * bundled, no activity result or permission result is ever Cordova's.
 */
public class MockCordovaInterfaceImpl implements CordovaInterface {
    private final Activity activity;
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    private ApiCallBlock pluginManager;
    private Bundle savedState;

    public MockCordovaInterfaceImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
    }

    public void onCordovaInit(ApiCallBlock pluginManager) {
        this.pluginManager = pluginManager;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return pluginManager != null && pluginManager.onActivityResult(requestCode, resultCode, intent);
    }

    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        return false;
    }

    /** The Cordova plugin waiting for an activity result: none, as no Cordova plugin is bundled. */
    public Object getActivityResultCallback() {
        return null;
    }
}
