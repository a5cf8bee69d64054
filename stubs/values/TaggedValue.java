/*
 * Loads as Plugin subclasses the classes named by each entry's classpath in the JSON array read
 * from the asset.
 */
package values;

import android.content.res.AssetManager;

import com.getcapacitor.Logger;
import com.getcapacitor.Plugin;
import com.getcapacitor.g0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * R8's merge of Kotlin's Ref.ObjectRef (a value holder, the same as web.ObjectRef) and Capacitor's
 * PluginManager (kind 11, value the AssetManager): readPluginClasses reads the plugin classes listed in
 * the asset capacitor.plugins.json ([{"pkg", "classpath"}]), none when the asset is missing.
 */
public class TaggedValue extends web.ObjectRef {
    public final int kind;

    public TaggedValue(int kind, Object value) {
        super(value);
        this.kind = kind;
    }

    public ArrayList<Class<? extends Plugin>> readPluginClasses() throws g0_2 {
        ArrayList<Class<? extends Plugin>> classes = new ArrayList<>();
        String json;
        try (InputStream in = ((AssetManager) value).open("capacitor.plugins.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            json = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // Capacitor's PluginManager throws its load exception when the asset cannot be opened,
            // rather than returning an empty list as here.
            Logger.debug("capacitor.plugins.json is missing; no plugins are scanned");
            return classes;
        }
        try {
            JSONArray entries = new JSONArray(json);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                String classpath = entry.getString("classpath");
                try {
                    classes.add(Class.forName(classpath).asSubclass(Plugin.class));
                } catch (ClassNotFoundException | ClassCastException e) {
                    Logger.error("Unable to find class " + classpath + " for plugin " + entry.optString("pkg"));
                }
            }
        } catch (JSONException e) {
            throw new g0_2("Could not parse capacitor.plugins.json as JSON", e);
        }
        return classes;
    }
}
