package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.SingleMimeType under the name the app uses. */
public final class SingleType extends MediaKind {
    public final String mimeType;

    /**
     * A null mimeType is accepted here, but real() then throws, since SingleMimeType rejects null.
     */
    public SingleType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType real() {
        return new ActivityResultContracts.PickVisualMedia.SingleMimeType(mimeType);
    }
}
