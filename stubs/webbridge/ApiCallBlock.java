package webbridge;

import android.content.Intent;

import org.apache.cordova.PluginEntry;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import queue.MessageQueue;

/**
 * Cordova's PluginManager, a stand-in: the app bundles no Cordova plugin, so it knows the config.xml
 * entries only by name. a(service, action, callbackId, args) is exec: the page's call is answered through
 * the message queue, with Cordova's "class not found" status. k(id, data) is postMessage.
 */
public class ApiCallBlock {
    public static final int CLASS_NOT_FOUND_EXCEPTION = 2;

    public final List<PluginEntry> entries;
    public final MessageQueue queue;
    public final Runnable flush;

    public ApiCallBlock(List<PluginEntry> entries, MessageQueue queue, Runnable flush) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.queue = queue;
        this.flush = flush;
    }

    public void a(String service, String action, String callbackId, String rawArgs) {
        queue.add("cordova.callbackFromNative(" + JSONObject.quote(callbackId) + ",false," + CLASS_NOT_FOUND_EXCEPTION
                + ",[" + JSONObject.quote("Class not found: " + service) + "],false)");
        flush.run();
    }

    public Object k(String id, Object data) {
        return null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public void onNewIntent(Intent intent) {
    }
}
