/*
 * Reads only features and preferences: unlike Cordova's ConfigXmlParser, this stub skips the
 * content tag, so no launch URL comes from config.xml.
 */
package com.getcapacitor;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.apache.cordova.PluginEntry;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

import webbridge.HostPreferences;

/**
 * Cordova's ConfigXmlParser (stand-in): f(context) reads res/xml/config.xml when the app has one, into
 * the plugin entries (b, its &lt;feature&gt;s) and the preferences (e, its &lt;preference&gt;s).
 */
public class m0_2 {
    public final ArrayList<PluginEntry> b = new ArrayList<>();
    public final HostPreferences e = new HostPreferences();

    public void f(Context context) {
        int id = context.getResources().getIdentifier("config", "xml", context.getPackageName());
        if (id == 0) {
            Logger.debug("res/xml/config.xml is missing; Cordova runs with no plugin entries and default preferences");
            return;
        }
        try (XmlResourceParser xml = context.getResources().getXml(id)) {
            String service = null;
            String pluginClass = null;
            boolean onload = false;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = xml.getName();
                    if ("feature".equals(name)) {
                        service = xml.getAttributeValue(null, "name");
                    } else if ("param".equals(name) && service != null) {
                        String param = xml.getAttributeValue(null, "name");
                        if ("android-package".equals(param)) {
                            pluginClass = xml.getAttributeValue(null, "value");
                        } else if ("onload".equals(param)) {
                            onload = "true".equals(xml.getAttributeValue(null, "value"));
                        }
                    } else if ("preference".equals(name)) {
                        e.set(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                    }
                } else if (event == XmlPullParser.END_TAG && "feature".equals(xml.getName()) && service != null) {
                    b.add(new PluginEntry(service, pluginClass, onload));
                    service = null;
                    pluginClass = null;
                    onload = false;
                }
            }
        } catch (Exception ex) {
            Logger.error("Error parsing config.xml", ex);
        }
    }
}
