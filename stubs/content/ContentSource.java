package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * androidx.core's InputContentInfoCompat implementation interface under the name the app implements. R8 also merged
 * Compose's CanvasDrawScope draw context into the same app class (app.text.resources.ObjectHolder), so the draw
 * context's members stand here too: getCanvas, and the size as getTimestamp/setTimestamp.
 */
public interface ContentSource {
    default graphics.Canvas getCanvas() {
        throw new UnsupportedOperationException("not a draw context");
    }

    default long getTimestamp() {
        throw new UnsupportedOperationException("not a draw context");
    }

    default void setTimestamp(long size) {
        throw new UnsupportedOperationException("not a draw context");
    }

    /** The platform's InputContentInfo, or null below API 25 (getInputContentInfo). */
    Object getMetadata();

    Uri getContentUri();

    /** Gives up the read permission on the content (releasePermission). */
    void release();

    /** The link uri (getLinkUri). */
    Uri getThumbnailUri();

    ClipDescription getDescription();
}
