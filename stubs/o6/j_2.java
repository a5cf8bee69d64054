package o6;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import app.files.CharsetHolder;
import j6.m_2;
import r6.f0_2;
import r6.g0_2;
import r6.h0_2;
import r6.i0_2;

/**
 * The filesystem library's IONFILEController under its obfuscated name, a stand-in written from its callers: d(uri)
 * resolves a page path to a file (a_3.y the same), h(file, encoding) reads it, i(file, options) writes it and gives
 * its URI. Each returns its value, or the failure as s6.i_2 (a suspend function's Result that did not suspend);
 * the work is done at once on the caller's thread.
 */
public class j_2 {
    public final Context context;
    public final UriHelper a_3 = new UriHelper();
    /** The content helper: e is the content resolver an entry reachable only through its URI is opened with. */
    public final k5.h_2 d;

    public j_2(Context context) {
        this.context = context.getApplicationContext();
        this.d = new k5.h_2(0, this.context.getContentResolver());
    }

    /** The URI helper: y(uri) resolves a page path. */
    public final class UriHelper {
        public Object y(h0_2 uri, x6.c_2 continuation) {
            return d(uri, continuation);
        }
    }

    public Object d(h0_2 uri, x6.c_2 continuation) {
        try {
            return resolve(uri);
        } catch (Exception e) {
            return new s6.i_2(e);
        }
    }

    public g0_2 resolve(h0_2 uri) throws IOException {
        String path = uri.c;
        if (path == null) {
            throw new IOException("No path given");
        }
        if (uri.b == null && path.startsWith("content://")) {
            return new g0_2.Content(Uri.parse(path));
        }
        File file;
        boolean shared;
        if (uri.b != null) {
            File dir = uri.b.dir(context);
            if (dir == null) {
                throw new IOException("The " + uri.b + " directory is not available");
            }
            file = new File(dir, path);
            shared = uri.b.isShared();
        } else {
            file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
            shared = file.getCanonicalPath().startsWith(Environment.getExternalStorageDirectory().getCanonicalPath());
        }
        i0_2 kind = file.isDirectory() ? i0_2.DIRECTORY : file.isFile() ? i0_2.FILE : i0_2.UNKNOWN;
        return new f0_2(file.getAbsolutePath(), kind, shared);
    }

    public Object h(g0_2 file, CharsetHolder encoding, x6.c_2 continuation) {
        try {
            byte[] bytes;
            if (file instanceof f0_2) {
                File local = new File(((f0_2) file).c);
                if (!local.isFile()) {
                    throw new FileNotFoundException("File does not exist");
                }
                bytes = Files.readAllBytes(local.toPath());
            } else {
                bytes = readAll(file.S());
            }
            Object text = encoding == null || encoding.charset == null
                    ? Base64.encodeToString(bytes, Base64.NO_WRAP)
                    : new String(bytes, encoding.charset);
            return text;
        } catch (Exception e) {
            return new s6.i_2(e);
        }
    }

    public Object i(g0_2 file, m_2.SaveOptions options, x6.c_2 continuation) {
        try {
            if (!(file instanceof f0_2)) {
                throw new IOException("Only files in a folder can be written");
            }
            File local = new File(((f0_2) file).c);
            if (local.isDirectory()) {
                throw new IOException("The path is a directory");
            }
            File parent = local.getParentFile();
            if (parent != null && !parent.exists() && !(options.recursive && parent.mkdirs())) {
                throw new IOException("Parent folder doesn't exist");
            }
            byte[] bytes = options.encoding == null || options.encoding.charset == null
                    ? Base64.decode(options.data, Base64.DEFAULT)
                    : options.data.getBytes(options.encoding.charset);
            try (OutputStream out = new FileOutputStream(local, options.c == r6.c0_2.APPEND)) {
                out.write(bytes);
            }
            return Uri.fromFile(local);
        } catch (Exception e) {
            return new s6.i_2(e);
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException("Unable to open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
