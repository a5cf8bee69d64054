package com.getcapacitor;

import org.json.JSONException;

/** Obfuscated name of JSObject (the same class). */
public class x_2 extends JSObject {
    public x_2() {
    }

    public x_2(String json) throws JSONException {
        super(json);
    }
}
