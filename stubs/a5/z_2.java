package a5;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/**
 * emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper under its obfuscated name (kind 11 of an R8
 * merge): u(pm, package) is getSigningSignatures, handed on to the real helper.
 */
public class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public Signature[] u(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper().getSigningSignatures(packageManager, packageName);
    }
}
