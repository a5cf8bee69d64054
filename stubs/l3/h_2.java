package l3;

import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in (renderer): AndroidClipboard under its Java name: a() the platform's ClipboardManager. */
public class h_2 implements e1_2 {
    private final ClipboardManager manager;

    public h_2(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager a() {
        return manager;
    }
}
