package b3;

/**
 * One obfuscated name for two small library classes R8 merged: foundation's NearestRangeKeyIndexMap (a the nearest
 * range, b the interval content; compile-level: the renderer's LazyColumn composes every item itself) and okhttp's
 * StatusLine (protocol, code, message), as app.AppHelpers.parseStatusLine makes it.
 */
public class a_2 {
    public final m7.d_2 a;
    public final Object b;
    public final okhttp3.Protocol protocol;
    public final int code;
    public final String message;

    public a_2(m7.d_2 nearestRange, Object intervalContent) {
        this.a = nearestRange;
        this.b = intervalContent;
        this.protocol = null;
        this.code = 0;
        this.message = null;
    }

    public a_2(okhttp3.Protocol protocol, int code, String message) {
        this.a = null;
        this.b = null;
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        if (protocol == null) {
            return super.toString();
        }
        StringBuilder result = new StringBuilder(protocol == okhttp3.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        result.append(' ').append(code).append(' ').append(message);
        return result.toString();
    }
}
