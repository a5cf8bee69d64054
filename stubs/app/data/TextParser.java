package app.data;

import app.files.FileParserRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

/**
 * The filesystem library's file reading helper under the name app.account.SuspendWorker (stage 5) calls: the whole
 * stream as text in the options' charset, or as base64 when no charset is given (the Fallback encoding).
 */
public final class TextParser {
    private TextParser() {
    }

    public static String parse(InputStream stream, FileParserRef options) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        byte[] bytes = out.toByteArray();
        return options.encoding.charset == null ? Base64.getEncoder().encodeToString(bytes)
                : new String(bytes, options.encoding.charset);
    }
}
