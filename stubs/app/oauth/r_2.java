package app.oauth;

/** okhttp3.MediaType under its obfuscated name (the type a request body reports); app.oauth.MediaType is the same class. */
public abstract class r_2 {
    /** The real media type. */
    public abstract okhttp3.MediaType real();
}
