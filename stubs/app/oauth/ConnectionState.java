package app.oauth;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl as a built request's url (the name AuthRequest gives it). */
public class ConnectionState extends ApiUrl {
    public ConnectionState(HttpUrl real) {
        super(real);
    }
}
