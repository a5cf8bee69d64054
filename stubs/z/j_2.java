package z;

import androidx.activity.result.PickVisualMediaRequest;

import media.DefaultPhotosTab;
import media.MediaKind;

/** Obfuscated PickVisualMediaRequest (a mediaType, b maxItems, c defaultTab): the same as result.PickRequest. */
public final class j_2 extends result.PickRequest {
    public MediaKind a = mediaType;
    public int b = maxItems;
    public DefaultPhotosTab c = defaultTab;

    @Override
    public PickVisualMediaRequest real() {
        mediaType = a;
        maxItems = b;
        defaultTab = c;
        return super.real();
    }
}
