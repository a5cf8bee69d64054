package update;

/** A client_too_old problem's minimum version and download URL (each null when absent). */
public final class UpdateInfo {
    public final String minimumVersion;
    public final String downloadUrl;

    public UpdateInfo(String minimumVersion, String downloadUrl) {
        this.minimumVersion = minimumVersion;
        this.downloadUrl = downloadUrl;
    }
}
