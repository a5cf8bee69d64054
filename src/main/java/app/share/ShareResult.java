/*
 * Pairs a file name with its copy outcome; error is null on success.
 */
package app.share;

public final class ShareResult {
    public final String fileName;
    public final String error;

    public ShareResult(String fileName, String error) {
        this.fileName = fileName;
        this.error = error;
    }
}
