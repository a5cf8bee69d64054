package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.ImageOnly under the name the app uses. */
public class ImagesOnly extends MediaKind {
    /**
     * This is not itself a VisualMediaType; real() gives the library's singleton.
     */
    public static final ImagesOnly INSTANCE = new ImagesOnly();

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType real() {
        return ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
    }
}
