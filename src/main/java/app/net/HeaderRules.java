/*
 * Holds fixed, unmodifiable sets of method and header names, and a character check for one header
 * name and value. The two header sets hold lowercase names and SAFE_METHODS holds uppercase ones,
 * so a lookup in them matches only with the same case. isValidHeader works on its own and shares
 * no state with the sets.
 */
package app.net;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The request/response header handling rules.
 */
public abstract class HeaderRules {

    /**
     * The safe methods: GET and HEAD.
     */
    public static final Set SAFE_METHODS =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("GET", "HEAD")));

    /**
     * The request headers that are stripped from a call.
     */
    public static final Set STRIPPED_REQUEST_HEADERS =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    "authorization",
                                    "cookie",
                                    "host",
                                    "origin",
                                    "referer",
                                    "content-length",
                                    "accept-encoding",
                                    "connection",
                                    "keep-alive",
                                    "proxy-authorization",
                                    "te",
                                    "trailer",
                                    "transfer-encoding",
                                    "upgrade",
                                    "x-fenrazo-body")));

    /**
     * The response headers that are stripped.
     */
    public static final Set STRIPPED_RESPONSE_HEADERS =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    "content-encoding",
                                    "content-length",
                                    "transfer-encoding",
                                    "connection",
                                    "keep-alive",
                                    "set-cookie",
                                    "set-cookie2")));

    /**
     * Whether the name is a non-empty run of visible ASCII and the value holds only visible
     * ASCII, spaces and tabs.
     */
    public static boolean isValidHeader(String name, String value) {
        // A null or empty name goes straight to the else branch and fails.
        if (name != null && !name.isEmpty()) {
            String field = value;
            // A null value fails, but an empty value passes because its loop never runs.
            if (field == null) {
                return false;
            }
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // Space, control characters, DEL and anything above ASCII fail the name; for
                // example "X Foo" stops at its space.
                if (c <= ' ' || c >= 127) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < field.length(); i2++) {
                char c2 = field.charAt(i2);
                // The value may hold spaces and tabs, but a CR or LF, any other control character,
                // DEL or non-ASCII fails it, so "a\tb c" passes and "a\r\nb" does not.
                if ((c2 < ' ' && c2 != '\t') || c2 >= 127) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

}
