package result;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under the name the app implements: onResult is onActivityResult. */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
