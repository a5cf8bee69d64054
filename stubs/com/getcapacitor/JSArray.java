package com.getcapacitor;

import org.json.JSONArray;
import org.json.JSONException;

/** Capacitor's JSArray, a stand-in: a JSONArray. */
public class JSArray extends JSONArray {
    public JSArray() {
    }

    public JSArray(String json) throws JSONException {
        super(json);
    }
}
