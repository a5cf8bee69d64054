/*
 * Answers false to consumer when the button is pressed, marking the choice as made.
 */
package app.device;

import android.content.DialogInterface;

import java.util.function.Consumer;

/** "Not now" in a permission explanation: the page is refused. */
public final class NotNowListener implements DialogInterface.OnClickListener {
    public final boolean[] decided;
    public final Consumer<Boolean> consumer;

    public NotNowListener(boolean[] decided, Consumer<Boolean> consumer) {
        this.decided = decided;
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Marking decided first lets a DismissListener sharing this array skip a second false.
        decided[0] = true;
        consumer.accept(Boolean.FALSE);
    }
}
