package files;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file the person picked to attach: its display name and type (empty when unknown), its size
 * (-1 when unknown), and how to open it (each call opens it again).
 */
public final class PickedFile {
    public final String name;
    public final String mimeType;
    public final long size;
    public final g7.a_2 opener;

    public PickedFile(String name, String mimeType, long size, g7.a_2 opener) {
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.opener = opener;
    }

    public InputStream openStream() throws IOException {
        InputStream stream = (InputStream) opener.a();
        if (stream == null) throw new IOException("the picked file could not be opened");
        return stream;
    }
}
