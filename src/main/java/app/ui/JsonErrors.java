package app.ui;

import org.json.JSONException;

public abstract class JsonErrors {

    /** Matches messages of the form "field is required" or "field is not a/an type". */
    public static final h7.t_2 messagePattern = new h7.t_2(
        "^[A-Za-z0-9_.\\[\\]]+ is (required|not an? (string|integer|number|boolean|array|object))$");

    /** Returns the exception's own message when it is of the known shape, otherwise
     * the exception class name. */
    public static final String shortMessage(JSONException e) {
        String message = e.getMessage();
        // A null message also falls back to the simple class name.
        if (message == null) {
            return e.getClass().getSimpleName();
        }
        // The pattern is anchored at both ends. So "items[0].id is not an integer" is returned as
        // is, while any extra text falls back to the class name.
        if (messagePattern.b(message)) {
            return message;
        }
        return e.getClass().getSimpleName();
    }
}
