package app.chat.format;

import org.json.JSONObject;

/** Reads the summary a step update carries. */
public abstract class SummaryParser {

    /** The step's summary object, or null when the update has none (or its summary is no JSON object). */
    public static JSONObject fromJson(JSONObject step) {
        return step.optJSONObject("summary");
    }
}
