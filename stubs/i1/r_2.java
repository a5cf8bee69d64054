package i1;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

/**
 * Stand-in (renderer): foundation's text-classification menu item under its Java name: a runs the classification's
 * primary action (the first of its remote actions).
 */
public final class r_2 {
    private r_2() {
    }

    public static void a(Context context, TextClassification classification) {
        if (classification.getActions().isEmpty()) {
            return;
        }
        RemoteAction action = classification.getActions().get(0);
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
