/*
 * Forwards a launcher's result to the page through the callback held on the shared client, so
 * whichever chooser is waiting gets its answer.
 */
package app.device;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.share.FileChooserWebClient;

import java.util.List;

/** A file chooser's launcher answered: the chosen uris go to the page, none when it was cancelled. */
public final class ResultCallback implements result.ResultCallback {
    public final FileChooserWebClient client;
    public final int id;

    public ResultCallback(FileChooserWebClient client, int id) {
        this.client = client;
        this.id = id;
    }

    @Override
    public void onResult(Object result) {
        ValueCallback callback = client.fileCallback;
        // Cleared before answering, so a second result for the same chooser finds null and returns
        // at once.
        client.fileCallback = null;
        if (callback == null) {
            return;
        }
        Uri[] chosen = null;
        // Null, an empty list or any other value leaves chosen null, the page's sign of a cancel.
        if (result instanceof Uri) {
            chosen = new Uri[] {(Uri) result};
        } else if (result instanceof List && !((List<?>) result).isEmpty()) {
            chosen = ((List<?>) result).toArray(new Uri[0]);
        }
        callback.onReceiveValue(chosen);
    }
}
