package app.chat;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * @property titleKeys The meta keys probed, in order, for the short task title. */
public final class JsonHelpers {
    public static final JsonHelpers INSTANCE = new JsonHelpers();

    public static final Set fileToolNames;
    public static final List titleKeys;

    static {
        fileToolNames = t5.k.h(new String[]{"Read", "Write", "Append", "Edit", "View", "LS", "Stat", "Move", "Delete"});
        titleKeys = t4.l_2.q(new String[]{"brief", "title", "task_title"});
    }

    /** Returns the first `nodeIds` entry when it is a non-empty string, else null. */
    public static String firstNodeId(JSONObject meta) {
        Object raw;
        if (meta != null) {
            raw = meta.opt("nodeIds");
        } else {
            raw = null;
        }

        JSONArray array;
        if (raw instanceof JSONArray) {
            array = (JSONArray)raw;
        } else {
            array = null;
        }

        Object first;
        if (array != null) {
            first = array.opt(0);
        } else {
            first = null;
        }

        String value;
        if (first instanceof String) {
            value = (String)first;
        } else {
            value = null;
        }

        if ((value != null) && (value.length() != 0)) return value;

        return null;
    }

    /**
     * Parses [value] as a single JSON value, returning it or null on any parse error. The whole
     * string must be one value (nothing but whitespace after it).
     */
    public static Object parseJsonOrNull(String value) {
        try {
            JSONTokener tokener = new JSONTokener(value);
            Object result = tokener.nextValue();
            if (tokener.nextClean() == '\u0000') {
                return result;
            }
        } catch (JSONException ignored) {
        }
        return null;
    }
}
