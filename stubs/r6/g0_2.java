package r6;

import android.net.Uri;

/**
 * The filesystem library's IONFILEUri.Resolved under its obfuscated name: R() is inExternalStorage, S() the entry's
 * URI. A local file is r6.f0_2; Content is an entry only reachable through a content URI.
 */
public abstract class g0_2 {
    public abstract boolean R();

    public abstract Uri S();

    public static final class Content extends g0_2 {
        public final Uri uri;

        public Content(Uri uri) {
            this.uri = uri;
        }

        @Override
        public boolean R() {
            return false;
        }

        @Override
        public Uri S() {
            return uri;
        }
    }
}
