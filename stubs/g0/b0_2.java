package g0;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** appcompat's MenuWrapperICS under its obfuscated name: a support menu as a platform menu. */
public class b0_2 extends MenuWrapperICS {
    public b0_2(Context context, m_2 menu) {
        super(context, menu);
    }
}
