package k5;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2-views-helper's EmojiTextWatcher under its obfuscated name: once emoji2 has loaded its font, each change to the
 * field runs through EmojiCompat.process, which puts emoji spans over the new text.
 */
public final class j_2 implements TextWatcher {
    private final EditText editText;

    public j_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        if (editText.isInEditMode() || before > after || !(s instanceof Spannable)) {
            return;
        }
        // While emoji2 is still loading, the text is simply left unprocessed. The library's
        // EmojiTextWatcher instead registers an init callback that processes the field once
        // loading succeeds.
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return;
        }
        Spannable text = (Spannable) s;
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text, start, start + after, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
        if (selectionStart >= 0 && selectionEnd >= 0 && selectionEnd <= text.length()) {
            Selection.setSelection(text, selectionStart, selectionEnd);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
