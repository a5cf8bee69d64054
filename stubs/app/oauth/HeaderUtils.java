package app.oauth;

import okhttp3.RequestBody;

/**
 * okhttp3.RequestBody under the name AuthRequest uses, with the header-name/value checks of
 * okhttp3.Headers and okhttp3.MediaType's parse that R8 kept beside it. Subclasses give the real body.
 */
public abstract class HeaderUtils {
    /** The body as okhttp sends it. */
    public abstract RequestBody toRequestBody();

    /** Throws IllegalArgumentException for a name okhttp would refuse. */
    public static void checkName(String name) {
        new okhttp3.Headers.Builder().add(name, "");
    }

    /** Throws IllegalArgumentException for a value okhttp would refuse for that header. */
    public static void checkValue(String value, String name) {
        new okhttp3.Headers.Builder().add(name, value);
    }

    /** The media type, or null when the text is not one. */
    public static MediaType parseMediaType(String text) {
        okhttp3.MediaType parsed = text == null ? null : okhttp3.MediaType.parse(text);
        return parsed == null ? null : new MediaType(parsed);
    }
}
