package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.VideoOnly under the name the app uses. */
public class VideosOnly extends MediaKind {
    /**
     * This is not itself a VisualMediaType; real() gives the library's singleton.
     */
    public static final VideosOnly INSTANCE = new VideosOnly();

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType real() {
        return ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
    }
}
