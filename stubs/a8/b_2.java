/*
 * okhttp3.HttpUrl.Companion under its obfuscated name: b is canonicalize$okhttp$default as
 * FormBody.Builder.add calls it (plus as space, no charset; the mask defaults the range, the
 * rest take their defaults).
 */
package a8;

import okhttp3.HttpUrl;

public final class b_2 {
    private b_2() {
    }

    public static String b(String input, int pos, int limit, String encodeSet, int mask) {
        return HttpUrl.Companion.canonicalize$okhttp(input, (mask & 1) != 0 ? 0 : pos,
                (mask & 2) != 0 ? input.length() : limit, encodeSet, false, false, true, false, null);
    }
}
