package content;

import android.content.ClipDescription;
import android.net.Uri;

/** androidx.core's InputContentInfoCompat implementation interface under the name the app implements. */
public interface ContentSource {
    /** The platform's InputContentInfo, or null below API 25 (getInputContentInfo). */
    Object getMetadata();

    Uri getContentUri();

    /** Gives up the read permission on the content (releasePermission). */
    void release();

    /** The link uri (getLinkUri). */
    Uri getThumbnailUri();

    ClipDescription getDescription();
}
