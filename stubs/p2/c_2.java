package p2;

import androidx.compose.ui.focus.FocusRequesterElement;

/** Stand-in (renderer): FocusRequesterModifierKt under its Java name; j is Modifier.focusRequester. */
public final class c_2 {
    private c_2() {
    }

    public static k2.q_2 j(k2.q_2 modifier, s_2 focusRequester) {
        return modifier.c(new FocusRequesterElement(focusRequester));
    }
}
