/*
 * Holds one shared item: the name FileCopier writes it under, plus the Context and Uri it reads
 * from.
 */
package app.share;

import android.content.Context;
import android.net.Uri;

public final class ShareItem {
    public final String name;
    public final Context context;
    public final Uri uri;

    public ShareItem(String name, Context context, Uri uri) {
        this.name = name;
        this.context = context;
        this.uri = uri;
    }
}
