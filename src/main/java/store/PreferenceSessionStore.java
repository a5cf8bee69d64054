package store;

import android.content.SharedPreferences;

/** String values kept in a SharedPreferences file; putting null removes the key. */
public final class PreferenceSessionStore implements web.PageHost {
  public final SharedPreferences prefs;

  public PreferenceSessionStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public String get(String key) {
    return prefs.getString(key, null);
  }

  /** Written synchronously, so the value is on disk when this returns. */
  public void put(String key, String value) {
    SharedPreferences.Editor editor = prefs.edit();
    if (value == null) editor.remove(key); else editor.putString(key, value);
    editor.commit();
  }

  /** Writes every entry in one commit; a null value removes its key. */
  public void putAll(java.util.Map<String, String> values) {
    SharedPreferences.Editor editor = prefs.edit();
    for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
      if (entry.getValue() == null) editor.remove(entry.getKey()); else editor.putString(entry.getKey(), entry.getValue());
    }
    editor.commit();
  }
}
