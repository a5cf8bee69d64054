/*
 * Keeps the link URI and extras for the subclasses' build but has no flags, so built content
 * always has flags 0, unlike androidx's builder, which can set them.
 */
package view;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** androidx.core.view.ContentInfoCompat.Builder's implementation, under the name the app uses. */
public abstract class ContentBuilder {
    public Uri linkUri;
    public Bundle extras;

    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public abstract ContentInfoCompat build();
}
