package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;

import android.net.Uri;

import java.io.FileNotFoundException;

/**
 * Small actions of the thread screen, by kind: 1 chooses a permission mode ({@code target} the
 * callback, {@code value} the mode); 2 tells whether the list has scrolled past a message
 * ({@code target} the list state, {@code value} the message's indexed row: true once the first
 * visible row comes after it); 3 opens a picked file ({@code target} the activity,
 * {@code value} its uri).
 */
public final class MultiTaskAction implements g7.a_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public MultiTaskAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
                return ((y0.r_2) target).getFirstVisibleItemIndex() > ((kotlin.collections.IndexedValue) value).getIndex();
            case 3:
                try {
                    return ((ThreadActivity) target).getContentResolver().openInputStream((Uri) value);
                } catch (FileNotFoundException e) {
                    return null;
                }
            default:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return s6.o_2.a;
        }
    }
}
