/*
 * Answers false to consumer on dismiss, at most once per decided flag.
 */
package app.device;

import android.content.DialogInterface;

import java.util.function.Consumer;

/** A permission explanation closed without a choice: the page is refused, once. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final boolean[] decided;
    public final Consumer<Boolean> consumer;

    public DismissListener(boolean[] decided, Consumer<Boolean> consumer) {
        this.decided = decided;
        this.consumer = consumer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A listener that already set decided[0] in this same array suppresses the answer, and
        // setting it here stops a repeat.
        if (!decided[0]) {
            decided[0] = true;
            consumer.accept(Boolean.FALSE);
        }
    }
}
