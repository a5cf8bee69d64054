package webbridge;

import android.content.Intent;

/** Cordova's CordovaWebView (stand-in name): the lifecycle calls the activity forwards, and web view commands. */
public interface StateChangeTask {
    ApiCallBlock getPluginManager();

    void handleStart();

    void handleStop();

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleDestroy();

    void onNewIntent(Intent intent);

    void clearCache();

    void clearHistory();

    boolean backHistory();
}
