package l2;

import android.view.autofill.AutofillValue;

/** Stand-in (renderer): AndroidFillableData under its Java name: the platform's AutofillValue; b its text (null when it holds none). */
public final class g_2 implements q_2 {
    public final AutofillValue a;

    public g_2(AutofillValue value) {
        this.a = value;
    }

    public CharSequence b() {
        return a.isText() ? a.getTextValue() : null;
    }
}
