package result;

import androidx.activity.result.PickVisualMediaRequest;

import media.DefaultPhotosTab;
import media.ImagesAndVideos;
import media.MediaKind;
import media.PickLimits;

/**
 * androidx.activity.result.PickVisualMediaRequest with the fields the inlined builder sets; real() builds
 * the real request the contracts take.
 */
public class PickRequest {
    public MediaKind mediaType = ImagesAndVideos.INSTANCE;
    public int maxItems = PickLimits.maxItems();
    public DefaultPhotosTab defaultTab = DefaultPhotosTab.INSTANCE;

    public PickVisualMediaRequest real() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(mediaType.real())
                .setMaxItems(maxItems)
                .setDefaultTab(defaultTab.real())
                .build();
    }
}
