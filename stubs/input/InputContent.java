package input;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** androidx.core.view.inputmethod.InputContentInfoCompat under the name the app uses; hands on to the real one. */
public final class InputContent {
    public final InputContentInfoCompat info;

    public InputContent(InputContentInfoCompat info) {
        this.info = info;
    }

    public Uri contentUri() {
        return info.getContentUri();
    }

    public Uri linkUri() {
        return info.getLinkUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Object unwrap() {
        return info.unwrap();
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
