package k5;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * emoji2-views-helper's EmojiEditableFactory under its obfuscated name: a (lock), b (the one factory) and c (the
 * DynamicLayout watcher class) are its statics, set by their callers. With the watcher class known, an editable is
 * emoji2's real SpannableBuilder, which keeps that watcher working around emoji spans.
 */
public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static Class<?> c;

    @Override
    public Editable newEditable(CharSequence source) {
        if (c != null) {
            return SpannableBuilder.create(c, source);
        }
        return super.newEditable(source);
    }
}
