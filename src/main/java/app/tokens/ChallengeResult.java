package app.tokens;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One answer of the step-by-step authorization: status 1 carries the authorization code, 2 asks for a
 * next step (the step's name, the methods open and the masked e-mail come from the body), 3 sends the
 * user to the web (url, or null when the issuer gave none).
 */
public final class ChallengeResult {
  public final int status;
  public final String authorizationCode;
  public final JSONObject body;
  public final String url;
  public final String next;
  public final List<String> methods;
  public final String masked;

  public ChallengeResult(int status, String authorizationCode, JSONObject body, String url) {
    this.status = status;
    this.authorizationCode = authorizationCode;
    this.body = body;
    this.url = url;
    this.next = body.optString("next", null);
    ArrayList<String> open = new ArrayList<>();
    JSONArray listed = body.optJSONArray("methods");
    if (listed != null) for (int i = 0; i < listed.length(); i++) open.add(listed.optString(i));
    this.methods = open;
    this.masked = body.optString("masked_email", null);
  }
}
