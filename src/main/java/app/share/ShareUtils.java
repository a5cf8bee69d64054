/*
 * Manages a "fenrazo-shared" directory under a given files directory and classifies shared text. A
 * batch of pending entries is kept there as pending.json. savePendingJson writes the array to a
 * temporary file and renames it into place. loadPendingJson reads it back once, deleting it in
 * every case and returning an empty array when it is missing, unreadable or not valid JSON.
 */
package app.share;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class ShareUtils {
    public static final Pattern URL_PATTERN = Pattern.compile("https?://\\S+", 2);

    // starts from an empty directory each time
    public static File getSharedDir(File filesDir) {
        File sharedDir = new File(filesDir, "fenrazo-shared");
        j7.a_2.j(sharedDir);
        sharedDir.mkdirs();
        return sharedDir;
    }

    public static String detectContentType(String text) {
        return (text == null || !URL_PATTERN.matcher(text.trim()).matches()) ? "text" : "url";
    }

    /**
     * Reads the whole file and decodes it as UTF-8; the stream is closed on both paths, with a
     * close failure attached as suppressed.
     */
    public static String readFile(File file) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream fileInput = new FileInputStream(file);
        try {
            byte[] buf = new byte[8192];
            while (true) {
                int bytesRead = fileInput.read(buf);
                if (bytesRead <= 0) {
                    break;
                }
                bos.write(buf, 0, bytesRead);
            }
            String str = new String(bos.toByteArray(), StandardCharsets.UTF_8);
            fileInput.close();
            return str;
        } catch (Throwable th) {
            try {
                fileInput.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * The finally delete runs after the return value is built, so the file is consumed even when
     * it parsed.
     */
    public static JSONArray loadPendingJson(File filesDir) {
        File sharedDir = new File(filesDir, "fenrazo-shared");
        File file = new File(sharedDir, "pending.json");
        if (!file.isFile()) {
            return new JSONArray();
        }
        try {
            try {
                return new JSONArray(readFile(file));
            } catch (JSONException e) {
                return new JSONArray();
            }
        } catch (IOException e) {
            return new JSONArray();
        } finally {
            file.delete();
        }
    }

    /**
     * The directory must already exist, or FileOutputStream throws FileNotFoundException; a failed
     * rename surfaces as IOException.
     */
    public static void savePendingJson(File filesDir, JSONArray array) throws IOException {
        File sharedDir = new File(filesDir, "fenrazo-shared");
        File tmp = new File(sharedDir, "pending.json.tmp");
        FileOutputStream output = new FileOutputStream(tmp);
        try {
            output.write(array.toString().getBytes(StandardCharsets.UTF_8));
            output.close();
            if (tmp.renameTo(new File(sharedDir, "pending.json"))) {
            } else {
                throw new IOException("the batch could not be recorded");
            }
        } catch (Throwable th) {
            try {
                output.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}
