package app.net;

import app.lang.Equality;
import app.oauth.ApiUrl;
import app.oauth.AuthRequest;
import app.oauth.UrlBuilder;
import app.text.resources.ObjectHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The client of the api: one JSON object in, one {@link HttpResult} out.
 */
public final class ApiClient {

    /**
     * The first {@code error} parameter in a header value, quoted or bare.
     */
    public static final Pattern ERROR_PATTERN =
            Pattern.compile("(?i)\\berror\\s*=\\s*(?:\"([^\"]*)\"|([^,\\s]+))");

    /**
     * One {@code <target>;parameters} entry of a Link header.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>([^<]*)");

    /**
     * The {@code rel}="…" parameter of a {@code <>;parameters} block of a Link header.
     */
    public static final Pattern REL_PATTERN =
            Pattern.compile("(?i)(?:^|;)\\s*rel\\s*=\\s*(\"([^\"]*)\"|([^;\\s,]+))");

    /**
     * The api origin, without a path or a query.
     */
    public final ApiUrl baseUrl;

    public final AuthRequest client;

    public ApiClient(AuthRequest client, String baseUrl) {
        this.client = client;
        String normalized = baseUrl.replaceAll("/+$", "") + "/";
        Equality.checkNotNull("<this>", normalized);
        UrlBuilder builder = new UrlBuilder(0);
        builder.parse(null, normalized);
        ApiUrl url = builder.build();
        this.baseUrl = url;
        if (!url.path().equals("/") || url.query() != null) {
            throw new IllegalArgumentException(
                    "the api base must be an origin, without a path or a query");
        }
    }

    /**
     * The {@code error} code of a WWW-Authenticate header value.
     *
     * @param header the header value, or {@code null}.
     * @return the code, or {@code null} when there is none.
     */
    public static String parseAuthError(String header) {
        String s = null;
        if (header == null) {
            return null;
        }
        // The word boundary and the "=" stop "error_description" and names ending in "error" from
        // matching. Only the first match counts, so "Bearer error="invalid_token",
        // error_description="x"" gives invalid_token.
        Matcher m = ERROR_PATTERN.matcher(header);
        if (m.find()) {
            // Group 1 is the quoted form and may be empty, which gives "". Group 2 is the bare
            // form, up to a comma or whitespace.
            if (m.group(1) != null) {
                String s2 = m.group(1);
                s = s2;
            } else {
                s = m.group(2);
            }
        }
        return s;
    }

    /**
     * The value of the first header whose name matches, ignoring case.
     *
     * @param name the header name.
     * @param headers the headers.
     * @return the value, or {@code null}.
     */
    public static String headerValue(String name, LinkedHashMap headers) {
        // Entries are checked in insertion order, so when two names differ only in case, the one
        // put first wins.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (((String) entry.getKey()).equalsIgnoreCase(name)) {
                return (String) entry.getValue();
            }
        }
        return null;
    }

    /**
     * The {@code rel=next} target of a Link response header, as a path with its query, resolved
     * against {@code current}; {@code null} when there is none, or when it leaves the scheme,
     * host and port of {@code base}.
     */
    public static String findNextLink(String header, ApiUrl current, ApiUrl base) {
        // A null header or a null current URL means there is no next page.
        if (header != null && current != null) {
            Matcher linkMatcher = LINK_PATTERN.matcher(header);
            while (linkMatcher.find()) {
                // The parameters run only up to the next '<', so one link's rel is never read from
                // the next link. Only the first rel of each link counts.
                String params = linkMatcher.group(2);
                Matcher relMatcher = REL_PATTERN.matcher(params);
                if (!relMatcher.find()) {
                    continue;
                }
                String quoted = relMatcher.group(2);
                int groupIdx = quoted != null ? 2 : 3;
                // A rel may list several types, as in rel="prev next". Trimming first keeps split
                // from producing an empty leading element.
                String[] rels = relMatcher.group(groupIdx)
                        .trim()
                        .split("\\s+");
                for (String rel : rels) {
                    if (rel.equalsIgnoreCase("next")) {
                        // The first link with rel next decides. If it fails to resolve or leaves
                        // the base origin, the result is null and later links are not tried.
                        String nextHref = linkMatcher.group(1)
                                .trim();
                        // Relative targets resolve against the current page, not against the base.
                        ApiUrl nextUrl = current.resolve(nextHref);
                        if (nextUrl == null) {
                            return null;
                        }
                        if (nextUrl.scheme.equals(base.scheme) && nextUrl.host.equals(base.host) &&
                                nextUrl.port == base.port) {
                            // Example: path "/items" with query "page=2" gives "/items?page=2".
                            String query = nextUrl.query();
                            String pathAndQuery = query == null ? "" : "?".concat(query);
                            StringBuilder sb = new StringBuilder();
                            sb.append(nextUrl.path());
                            sb.append(pathAndQuery);
                            return sb.toString();
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The body, decoded as UTF-8. A body over 4194304 bytes is an error, not truncated.
     */
    public static String readBody(InputStream inputStream) throws IOException {
        ByteArrayOutputStream total = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        while (true) {
            int n = inputStream.read(bytes);
            // read returns -1 at the end. It returns 0 only for an empty buffer, and this buffer
            // is never empty.
            if (n <= 0) {
                // Decoding once at the end keeps a UTF-8 character that is split across two reads
                // intact.
                return new String(total.toByteArray(), StandardCharsets.UTF_8);
            }
            // The cap is checked before writing, so the buffer never grows past 4194304 bytes (4
            // MiB). A body of exactly that size is accepted.
            if (total.size() + n > 4194304) {
                throw new IOException("the api's answer is larger than 4194304 bytes");
            }
            total.write(bytes, 0, n);
        }
    }

    /**
     * Makes one request: JSON in, a {@link HttpResult} out.
     *
     * @param method the HTTP method.
     * @param procedure the path, with its query when there is one.
     * @param jsonBody the body, sent as {@code application/json}; {@code null} for no body.
     * @return the answer: the status, the decoded body, the {@code ETag} and, on a 401, the
     *     error code of the WWW-Authenticate challenge.
     * @throws ApiException when the request could not be made.
     * @throws IOException when the body could not be read or is over the cap.
     */
    public HttpResult request(String method, String procedure, String jsonBody)
            throws ApiException, IOException, org.json.JSONException {
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("Accept", "application/json");
        ObjectHolder body = jsonBody == null
                ? null
                : new ObjectHolder(jsonBody, null, "application/json");
        // The transport answer holds the header map and the open response stream, and this method
        // must close that stream.
        HttpResult out = this.client.execute(method, procedure, headers, body);
        LinkedHashMap responseHeaders = (LinkedHashMap) out.headers;
        InputStream stream = (InputStream) out.payload;
        String text;
        try {
            text = readBody(stream);
        } catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
            }
            throw t;
        }
        stream.close();
        // The challenge is read only on a 401. Other statuses give a null auth error even when the
        // header is present.
        String authError = out.status == 401
                ? parseAuthError(headerValue("WWW-Authenticate", responseHeaders))
                : null;
        // Unlike the transport answer, this result has null headers, and its payload is the auth
        // error rather than a stream.
        return new HttpResult(out.status, text, headerValue("ETag", responseHeaders), null, authError);
    }

}
