package a5;

import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat under its obfuscated name: a(view) is animate(view). */
public final class t0_2 {
    private t0_2() {
    }

    public static z0_2 a(View view) {
        return new z0_2(ViewCompat.animate(view));
    }
}
