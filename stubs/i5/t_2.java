package i5;

import android.content.Context;

/** emoji2's FontRequestMetadataLoader under its obfuscated name: the context and font request a config loads from. */
public final class t_2 {
    public final Context context;
    public final x4.c_2 request;

    public t_2(Context context, x4.c_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
