package view;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/** ContentInfoCompat.Builder's pre-31 implementation (clip and source set as fields); hands on to the real builder. */
public final class CompatContentBuilder extends ContentBuilder {
    public final int kind;
    public ClipData clip;
    public int source;

    public CompatContentBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
