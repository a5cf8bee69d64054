package app.prefs;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values kept in one SharedPreferences file: the session's keys ("grant", "places",
 * "workspaces", "askedScope", "lastWorkspace") and the web shell's ("config", "pendingLocale",
 * "pendingScheme"). A null value removes its key. It is the page host the shell's config holder
 * keeps.
 */
public final class PreferenceSessionStore implements web.PageHost {
    public final SharedPreferences prefs;

    public PreferenceSessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.commit();
    }

    /** Writes every entry in one commit. */
    public void putAll(Map<String, String> values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.commit();
    }
}
