package app.device;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/** The origins the page's file choosers and permission prompts are served to: the app's own page. */
public abstract class TrustedOrigins {
    public static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /** True for https://localhost, with or without the default port and a trailing slash. */
    public static boolean isTrusted(String origin) {
        if (origin == null) {
            return false;
        }
        try {
            URI uri = new URI(origin);
            String path = uri.getRawPath();
            return "https".equalsIgnoreCase(uri.getScheme())
                    && uri.getHost() != null && "localhost".equals(uri.getHost().toLowerCase(Locale.ROOT))
                    && (uri.getPort() == -1 || uri.getPort() == 443)
                    && (path == null || path.isEmpty() || "/".equals(path))
                    && uri.getRawQuery() == null && uri.getRawUserInfo() == null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
