/* Invented name of okhttp3.OkHttpClient: an app.oauth.HttpClient (the real client built from its settings); a8.t_2 extends it. */
package http;

import app.oauth.ClientSettings;

public class HttpClient extends app.oauth.HttpClient {
    public HttpClient(ClientSettings settings) {
        super(settings);
    }
}
