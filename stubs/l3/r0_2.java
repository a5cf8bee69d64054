package l3;

import androidx.compose.ui.platform.UriHandler;

/** Stand-in (renderer): UriHandler under its Java name; a(uri) opens it. */
public interface r0_2 extends UriHandler {
    default void a(String uri) {
        openUri(uri);
    }
}
