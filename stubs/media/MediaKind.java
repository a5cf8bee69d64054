package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.VisualMediaType under the name the app uses; real() is the real type. */
public abstract class MediaKind {
    public abstract ActivityResultContracts.PickVisualMedia.VisualMediaType real();
}
