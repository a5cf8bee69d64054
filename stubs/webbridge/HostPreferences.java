package webbridge;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Cordova's CordovaPreferences (stand-in): the &lt;preference&gt; values of config.xml; a(name, default) is getBoolean. */
public class HostPreferences {
    private final Map<String, String> prefs = new HashMap<>();

    public void set(String name, String value) {
        prefs.put(name.toLowerCase(Locale.ENGLISH), value);
    }

    public boolean a(String name, boolean defaultValue) {
        String value = prefs.get(name.toLowerCase(Locale.ENGLISH));
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }
}
