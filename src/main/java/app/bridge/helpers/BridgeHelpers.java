package app.bridge.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import app.chat.format.NumValue;
import app.model.MenuThreadRow;
import app.model.ThreadAttachment;
import app.model.ThreadMenuPlacePut;
import app.model.ThreadPlace;
import store.PreferenceSessionStore;
import app.settings.ThemeChoice;
import app.settings.ThemeMode;

import autofill.AutofillType;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The app's small helpers: the web shell's config store and the script that hands it to the page,
 * the permissions asked, Custom Tabs, JSON field readers, and a few text and pair helpers.
 */
public abstract class BridgeHelpers {

    private static final Pattern SPACE_IN_NUMBER = Pattern.compile("(?<=\\d) (?=\\d)");

    /** The theme of a config, as a mode and as the settings' choice. */
    public static final class LocaleAndTheme {
        public final ThemeMode themeMode;
        public final ThemeChoice theme;

        public LocaleAndTheme(ThemeMode themeMode) {
            this.themeMode = themeMode;
            this.theme = new ThemeChoice(themeMode);
        }
    }

    /** A key and a value as a pair, for a map built from pairs. */
    public static s6.g_2 toPair(String key, int value) {
        return new s6.g_2(key, value);
    }

    // JSON readers for optional fields: a missing, null or differently typed field reads as absent.

    public static Double optDouble(String name, JSONObject object) {
        Object value = object.opt(name);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    public static String optString(String name, JSONObject object) {
        Object value = object.opt(name);
        return value instanceof String ? (String) value : null;
    }

    public static boolean optBooleanTrue(String name, JSONObject object) {
        return Boolean.TRUE.equals(object.opt(name));
    }

    /** A number as a message argument, with the default fraction digits. */
    public static NumValue numberToJson(double value) {
        return new NumValue(value, null, 6);
    }

    // JSON readers for required fields: the readers of helpers.AppUtils.

    public static String requireString(String name, Object value) {
        return helpers.AppUtils.requireString(name, value);
    }

    public static long requireLong(String name, Object value) {
        return helpers.AppUtils.requireLong(name, value);
    }

    public static boolean requireBoolean(String name, Object value) {
        return helpers.AppUtils.requireBoolean(name, value);
    }

    public static JSONObject requireJsonObject(String name, Object value) {
        return helpers.AppUtils.requireJsonObject(name, value);
    }

    public static JSONArray requireJsonArray(String name, Object value) {
        return helpers.AppUtils.requireJsonArray(name, value);
    }

    public static void requireMetadata(Object value) {
        helpers.AppUtils.requireMetadata(value);
    }

    /** One thread row of the thread menu's sections, recents and waiting lists. */
    public static MenuThreadRow parseChatSession(JSONObject row) {
        JSONObject placeObj = requireJsonObject("place", row.opt("place"));
        ThreadPlace place = new ThreadPlace(
                requireString("kind", placeObj.opt("kind")),
                placeObj.isNull("deviceId") ? null : requireString("deviceId", placeObj.opt("deviceId")),
                placeObj.isNull("deviceLabel") ? null : requireString("deviceLabel", placeObj.opt("deviceLabel")),
                requireBoolean("asleep", placeObj.opt("asleep")));
        ThreadAttachment attachment = null;
        if (!row.isNull("attachment")) {
            JSONObject attachmentObj = requireJsonObject("attachment", row.opt("attachment"));
            attachment = new ThreadAttachment(
                    requireString("kind", attachmentObj.opt("kind")),
                    requireString("id", attachmentObj.opt("id")),
                    requireString("label", attachmentObj.opt("label")));
        }
        ThreadMenuPlacePut menuPlace = null;
        if (!row.isNull("menuPlace")) {
            JSONObject menuPlaceObj = requireJsonObject("menuPlace", row.opt("menuPlace"));
            menuPlace = new ThreadMenuPlacePut(
                    menuPlaceObj.isNull("sectionId") ? null : requireString("sectionId", menuPlaceObj.opt("sectionId")),
                    requireBoolean("pinned", menuPlaceObj.opt("pinned")));
        }
        return new MenuThreadRow(
                requireString("id", row.opt("id")),
                requireString("assistantId", row.opt("assistantId")),
                optionalString(row, "assistantRole"),
                optionalString(row, "assistantName"),
                optionalString(row, "title"),
                optionalString(row, "kind"),
                optionalString(row, "updatedAt"),
                row.isNull("messageCount") ? null : requireLong("messageCount", row.opt("messageCount")),
                optionalString(row, "status"),
                optionalBoolean(row, "awaitingAnswer"),
                optionalString(row, "awaitingSince"),
                optionalBoolean(row, "mayWrite"),
                optionalString(row, "projectId"),
                optionalString(row, "organizationId"),
                optionalString(row, "archivedAt"),
                optionalString(row, "originDeviceId"),
                optionalString(row, "originDeviceLabel"),
                optionalString(row, "originDeviceLastSeenAt"),
                requireString("createdAt", row.opt("createdAt")),
                requireString("nature", row.opt("nature")),
                requireString("state", row.opt("state")),
                place,
                attachment,
                requireString("lastActivityAt", row.opt("lastActivityAt")),
                optionalString(row, "lastMessageExcerpt"),
                requireBoolean("unread", row.opt("unread")),
                row.isNull("lastWriter") ? null : requireJsonObject("lastWriter", row.opt("lastWriter")),
                optionalBoolean(row, "pinned"),
                optionalBoolean(row, "memoryEnabled"),
                optionalString(row, "memoryOffBy"),
                optionalBoolean(row, "memoryMayEnable"),
                menuPlace,
                optionalString(row, "sectionId"));
    }

    private static String optionalString(JSONObject row, String name) {
        return row.isNull(name) ? null : requireString(name, row.opt(name));
    }

    private static Boolean optionalBoolean(JSONObject row, String name) {
        return row.isNull(name) ? null : requireBoolean(name, row.opt(name));
    }

    /** The autofill hints of a content type (helpers/AppUtils.kt's reader). */
    public static String[] autofillHints(AutofillType type) {
        return helpers.AppUtils.toAutofillTypeArray(type);
    }

    /** Spaces inside a number ("1 000") become no-break spaces, so a table cell never breaks a number. */
    public static String nonBreakingSpacesForNumbers(String text) {
        return SPACE_IN_NUMBER.matcher(text).replaceAll("\u00a0");
    }

    /** The same for each run of a table cell (app.chat.MdRun): the runs with their numbers kept whole. */
    public static java.util.List nonBreakingSpacesForNumbers(java.util.List runs) {
        java.util.ArrayList result = new java.util.ArrayList(runs.size());
        for (Object run : runs) {
            app.chat.MdRun mdRun = (app.chat.MdRun) run;
            result.add(app.chat.MdRun.withText(mdRun, nonBreakingSpacesForNumbers(mdRun.text)));
        }
        return result;
    }

    /** The url when it is an absolute https url with a host, else null. */
    public static String trustedHttpsUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = new URI(url);
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !uri.getHost().isEmpty() ? url : null;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /** Opens the url in a Custom Tab. */
    public static void openCustomTab(Activity activity, String url) {
        new CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(activity, Uri.parse(url));
    }

    /** The whole text of an asset, as UTF-8. */
    public static String readAssetText(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // Runtime permissions.

    public static boolean allPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when every permission is granted or was asked before, so asking again shows nothing. */
    public static boolean permissionsAskedOrGranted(Context context, String[] permissions) {
        SharedPreferences asked = askedPermissions(context);
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED && !asked.getBoolean(permission, false)) {
                return false;
            }
        }
        return true;
    }

    public static void markPermissionsAsked(Context context, String[] permissions) {
        SharedPreferences.Editor editor = askedPermissions(context).edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        editor.apply();
    }

    private static SharedPreferences askedPermissions(Context context) {
        return context.getApplicationContext().getSharedPreferences("fenrazo.permissions", Context.MODE_PRIVATE);
    }

    // The web shell's config: "config" mirrors the page's localStorage config; "pendingLocale" and
    // "pendingScheme" hold changes made natively that the page has not taken yet.

    public static PreferenceSessionStore openStore(Context context) {
        return new PreferenceSessionStore(context.getApplicationContext().getSharedPreferences("fenrazo.web", Context.MODE_PRIVATE));
    }

    /** The config as the page will hold it: the stored config with any pending change applied. */
    public static String readConfigString(Context context) {
        return effectiveConfig(openStore(context));
    }

    private static String effectiveConfig(PreferenceSessionStore store) {
        String config = store.get("config");
        String pendingLocale = store.get("pendingLocale");
        String pendingScheme = store.get("pendingScheme");
        if (pendingLocale == null && pendingScheme == null) {
            return config;
        }
        JSONObject merged = parseConfig(config);
        try {
            if (pendingLocale != null) {
                merged.put("locale", pendingLocale);
            }
            if (pendingScheme != null) {
                merged.put("scheme", pendingScheme);
            }
        } catch (JSONException unreachable) {
            throw new IllegalStateException(unreachable);
        }
        return merged.toString();
    }

    private static JSONObject parseConfig(String config) {
        if (config != null && !config.isEmpty()) {
            try {
                Object parsed = new JSONTokener(config).nextValue();
                if (parsed instanceof JSONObject) {
                    return (JSONObject) parsed;
                }
            } catch (JSONException ignored) {
                // a config that does not parse counts as empty
            }
        }
        return new JSONObject();
    }

    /** The theme of a config ("light", "dark", else the system's); fallbackScheme when the config names none. */
    public static LocaleAndTheme resolveLocaleAndTheme(String config, String fallbackScheme) {
        String scheme = parseConfig(config).optString("scheme", fallbackScheme);
        return new LocaleAndTheme("light".equals(scheme) ? ThemeMode.LIGHT : "dark".equals(scheme) ? ThemeMode.DARK : ThemeMode.SPLIT);
    }

    /**
     * Keeps a locale or theme chosen natively until the web shell hands it to the page. The mask
     * marks the arguments left out (2 the locale, 4 the theme), as Kotlin's default arguments do.
     */
    public static void saveLocaleAndTheme(Context context, String locale, ThemeMode theme, int mask) {
        Map<String, String> pending = new LinkedHashMap<>();
        if ((mask & 2) == 0 && locale != null) {
            pending.put("pendingLocale", locale);
        }
        if ((mask & 4) == 0 && theme != null) {
            pending.put("pendingScheme", theme == ThemeMode.LIGHT ? "light" : theme == ThemeMode.DARK ? "dark" : "system");
        }
        if (!pending.isEmpty()) {
            openStore(context).putAll(pending);
        }
    }

    /** The script that writes the pending config into the page, or null when nothing is pending. */
    public static String pendingConfigScript(PreferenceSessionStore store, String origin) {
        if (store.get("pendingLocale") == null && store.get("pendingScheme") == null) {
            return null;
        }
        return buildWebConfigScript(store, origin);
    }

    /**
     * A script that stores the config in the page's localStorage and answers "ok", or "foreign" when
     * the page is not on the origin.
     */
    public static String buildWebConfigScript(PreferenceSessionStore store, String origin) {
        String config = effectiveConfig(store);
        return "(function(){if(location.origin!==" + JSONObject.quote(origin) + ")return \"foreign\";"
                + "localStorage.setItem(" + JSONObject.quote("fenrazo.web.config") + "," + JSONObject.quote(config == null ? "{}" : config) + ");"
                + "return \"ok\"})()";
    }
}
