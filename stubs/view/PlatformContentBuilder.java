package view;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/** ContentInfoCompat.Builder's API 31 implementation (clip and source given at once); hands on to the real builder. */
public final class PlatformContentBuilder extends ContentBuilder {
    public final ClipData clip;
    public final int source;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
