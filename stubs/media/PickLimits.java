package media;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickMultipleVisualMedia's maxItems default, read from the real class. */
public class PickLimits {
    public static int maxItems() {
        return ActivityResultContracts.PickMultipleVisualMedia.Companion.getMaxItems$activity_release();
    }
}
