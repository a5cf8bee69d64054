/*
 * Turns a blob-check answer's JSON text into its existing and missing digest lists, checking both
 * arrays and each of their elements through the shared required-field readers.
 */
package app.bridge.helpers;

import app.model.CheckBlobsResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Readers of the blob-sync answers. */
public abstract class BlobResponses {

    /** The answer of POST /v1/sync/blobs/check: the digests already stored and those missing. */
    public static CheckBlobsResponse parseCheckResponse(String body) throws JSONException {
        // Text that is not a JSON object throws JSONException out of this method.
        JSONObject json = new JSONObject(body);
        return new CheckBlobsResponse(
                strings("existing", BridgeHelpers.requireJsonArray("existing", json.opt("existing"))),
                strings("missing", BridgeHelpers.requireJsonArray("missing", json.opt("missing"))));
    }

    /**
     * Keeps the array's order; each element is checked as a string under a name like existing[].
     */
    private static ArrayList<String> strings(String name, JSONArray array) {
        ArrayList<String> values = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            values.add(BridgeHelpers.requireString(name + "[]", array.opt(i)));
        }
        return values;
    }
}
