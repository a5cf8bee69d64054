/*
 * Takes a JSON string and, when it is an object carrying a non-foreign "value", stores that value
 * under "config" in the session preferences. The write is skipped while a pending locale or scheme
 * is waiting, or when the stored config already equals the new one.
 */
package app.shell;

import app.text.resources.ObjectHolder;

import android.content.SharedPreferences;

import checks.Equality;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import store.FoundValue;
import store.NoValue;
import store.PreferenceSessionStore;

import text.LocalizedString;

import collect.MapBuilder;

public final class ConfigHandler implements Consumer {
    public final ObjectHolder holder;

    public ConfigHandler(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg) {
        ObjectHolder holder = this.holder;
        String raw = (String) arg;
        JSONObject result;
        try {
            // A null argument is parsed as the literal null. That null, any JSON that is not an
            // object, and malformed text all leave result null.
            Object parsed = new JSONTokener(raw == null ? "null" : raw).nextValue();
            result = parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (JSONException unused) {
            result = null;
        }
        // A result marked "foreign" or without a "value" stores nothing.
        final Object resolved;
        if (result == null) resolved = NoValue.INSTANCE;
        else if (result.optBoolean("foreign", false)) resolved = NoValue.INSTANCE;
        else if (!result.has("value")) resolved = NoValue.INSTANCE;
        else {
            Object value = result.opt("value");
            // A value that is not a string, such as {"value":42} or a JSON null, becomes a
            // FoundValue holding null. That null config is then written unless the stored config
            // is already null.
            resolved = new FoundValue(value instanceof String ? (String) value : null);
        }

        if (resolved instanceof FoundValue) {
            PreferenceSessionStore store =
                    (PreferenceSessionStore) holder.primary;
            SharedPreferences prefs = store.prefs;
            String config = ((FoundValue) resolved).value;
            // While either pending key holds a value, config is left as it is, so the incoming
            // value is dropped rather than queued.
            if (prefs.getString("pendingLocale", null) != null) return;
            if (prefs.getString("pendingScheme", null) != null) return;
            // putAll is called only when the value really changes.
            if (Equality.areEqual(prefs.getString("config", null), config)) return;
            store.putAll(MapBuilder.ofPair(new LocalizedString("config", config)));
        }
    }
}
