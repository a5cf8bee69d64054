package app.share;

/**
 * mimeType is set only for type 3 with captureMode 4. extensions is set only for type 4. Capture
 * requests are always single and use captureMode 0.
 */
public final class FileChooserRequest {
    // 1 photo capture, 2 video capture, 3 media picker, 4 document picker
    public final int type;
    public final boolean multiple;
    // 1 images, 2 videos, 3 images and videos, 4 the single mimeType
    public final int captureMode;
    public final String mimeType;
    public final String[] extensions;

    public FileChooserRequest(int type, boolean multiple, int captureMode, String mimeType, String[] extensions) {
        this.type = type;
        this.multiple = multiple;
        this.captureMode = captureMode;
        this.mimeType = mimeType;
        this.extensions = extensions;
    }
}
