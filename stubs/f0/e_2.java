package f0;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** appcompat's SupportActionModeWrapper under its obfuscated name: an appcompat action mode as a platform one. */
public class e_2 extends SupportActionModeWrapper {
    public final a_2 mode;

    public e_2(Context context, a_2 mode) {
        super(context, mode);
        this.mode = mode;
    }
}
