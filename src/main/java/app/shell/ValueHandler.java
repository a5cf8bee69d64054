/*
 * Handles two kinds of asynchronous results. Kind 0 receives what the web view returned after
 * evaluating a config script: on "ok", it clears the pending locale and scheme if the script is
 * still current, then reloads the page. Every other kind finishes a file-chooser permission
 * request by recording the permissions as asked and reporting whether all of them are granted.
 */
package app.shell;

import app.bridge.helpers.BridgeHelpers;
import app.share.FileChooserWebClient;
import app.text.resources.ObjectHolder;

import android.webkit.WebView;

import checks.Equality;

import host.HostActivity;

import java.io.Serializable;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

import store.PreferenceSessionStore;

import text.LocalizedString;

import collect.MapBuilder;

import web.ObjectRef;

public final class ValueHandler implements Consumer {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final Object extra;

    public ValueHandler(Object target, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                ObjectHolder holder = (ObjectHolder) target;
                final String script = (String) payload;
                final ObjectRef web = (ObjectRef) extra;
                final String rawResult = (String) arg;
                // evaluateJavascript hands back its result JSON-encoded.
                String str;
                try {
                    // Wrapping the result in brackets lets JSONArray parse any bare JSON value. So
                    // the result "\"ok\"" yields ok, while a null or malformed result yields null,
                    // and then nothing happens.
                    Object parsed = new JSONArray("[" + (rawResult == null ? "null" : rawResult) + "]").opt(0);
                    str = parsed instanceof String ? (String) parsed : null;
                } catch (JSONException unused) {
                    str = null;
                }
                if (Equality.areEqual(str, "ok")) {
                    final PreferenceSessionStore store =
                            (PreferenceSessionStore) holder.primary;
                    String origin = (String) holder.tertiary;
                    Equality.checkNotNull("origin", origin);
                    // The pending values are cleared only while the stored script still matches.
                    String baseUrl = BridgeHelpers.buildWebConfigScript(store, origin);
                    // The web view reloads after every "ok", whether or not the pending values
                    // were cleared.
                    if (Equality.areEqual(baseUrl, script))
                        store.putAll(MapBuilder.ofPairs(
                                new LocalizedString("pendingLocale", null),
                                new LocalizedString("pendingScheme", null)));
                    ((WebView) web.value).reload();
                }
                return;
            default:
                FileChooserWebClient client = (FileChooserWebClient) target;
                String[] permissions = (String[]) payload;
                Consumer callback = (Consumer) extra;
                // The statuses map is not read. The Boolean sent to the callback is recomputed
                // from the activity's current grants for every listed permission.
                Map statuses = (Map) arg;
                HostActivity activity = client.activity;
                BridgeHelpers.markPermissionsAsked(activity, permissions);
                callback.accept(BridgeHelpers.allPermissionsGranted(activity, permissions));
                return;
        }
    }
}
