package v;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

/** androidx.activity.SystemBarStyle under its obfuscated name; c is its detectDarkMode. Hands on to the real style. */
public final class c0_2 {
    public final SystemBarStyle style;
    public final g7.c_2 c;

    public c0_2(SystemBarStyle style) {
        this.style = style;
        this.c = resources -> style.getDetectDarkMode$activity_release().invoke((Resources) resources);
    }
}
