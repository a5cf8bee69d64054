package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab under the name the app uses. */
public class DefaultPhotosTab {
    /**
     * This is not itself a DefaultTab; real() gives the library's PhotosTab.
     */
    public static final DefaultPhotosTab INSTANCE = new DefaultPhotosTab();

    public ActivityResultContracts.PickVisualMedia.DefaultTab real() {
        return ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
    }
}
