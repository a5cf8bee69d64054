package i5;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/** emoji2's DefaultEmojiCompatConfigHelper_API28 under its obfuscated name, handing on to the real helper. */
public class c_2 extends a5.z_2 {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] u(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28().getSigningSignatures(packageManager, packageName);
    }
}
