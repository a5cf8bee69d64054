package l2;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

/**
 * Stand-in (renderer): AutofillApi26Helper under its Java name: the ViewStructure setters an autofill slice calls,
 * handed on to the platform (d id, e type, f value, a text value, c hints, g sensitive data, h password input).
 */
public final class i_2 {
    private i_2() {
    }

    public static void d(ViewStructure structure, AutofillId parent, int virtualId) {
        structure.setAutofillId(parent, virtualId);
    }

    public static void e(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    public static void f(ViewStructure structure, AutofillValue value) {
        structure.setAutofillValue(value);
    }

    public static AutofillValue a(CharSequence text) {
        return AutofillValue.forText(text);
    }

    public static void c(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void g(ViewStructure structure, boolean sensitive) {
        structure.setDataIsSensitive(sensitive);
    }

    public static void h(ViewStructure structure) {
        structure.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
