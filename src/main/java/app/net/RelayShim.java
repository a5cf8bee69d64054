package app.net;

import ai.fenrazo.app.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

/**
 * The relay shim: the origins it is allowed in, and reading its bundled JS.
 */
public abstract class RelayShim {

    /**
     * The origins the shim is allowed in.
     */
    public static final Set ALLOWED_ORIGINS = Collections.singleton("https://localhost");

    /**
     * Reads the bundled shim JS from the APK assets.
     *
     * @return the JS text.
     * @throws IOException when the asset is missing or cannot be read.
     */
    public static String readRelayShim(MainActivity main)
            throws IOException {
        // The path is relative to the assets root, and a missing asset makes open throw
        // IOException.
        InputStream inputStream = main.getAssets()
                .open("fenrazo/relay-shim.js");
        String str;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (true) {
                int b = inputStream.read(buf);
                if (b != -1) {
                    outputStream.write(buf, 0, b);
                } else {
                    // Bytes are decoded only after all are read, so a UTF-8 character split across
                    // reads stays whole.
                    str = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
                    break;
                }
            }
        } catch (Throwable th) {
            // On a read failure the stream is closed, and any close error is attached to the
            // thrown one as suppressed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        inputStream.close();
        return str;
    }

}
