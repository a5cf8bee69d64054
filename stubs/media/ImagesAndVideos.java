package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.ImageAndVideo under the name the app uses. */
public class ImagesAndVideos extends MediaKind {
    /**
     * This is not itself a VisualMediaType; real() gives the library's singleton.
     */
    public static final ImagesAndVideos INSTANCE = new ImagesAndVideos();

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType real() {
        return ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
    }
}
