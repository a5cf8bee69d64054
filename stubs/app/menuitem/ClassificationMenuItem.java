/*
 * Stand-in (renderer, compile-level): foundation's text context-menu item for a text classification (index: which
 * of its actions; -1 its own label, icon and click listener). The view renderer's text fields bring the platform's
 * own menu, so only the R8-merged classifier slice (app.dordalio.TextClassifierWrapper, which nothing makes) adds it.
 */
package app.menuitem;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class ClassificationMenuItem extends menuitems.MenuItem {
    public final TextClassification classification;
    public final int index;

    public ClassificationMenuItem(Object key, TextClassification classification, int index) {
        super(key, label(classification, index), 0, () -> {
            run(classification, index);
            return kotlin.Unit.INSTANCE;
        });
        this.classification = classification;
        this.index = index;
    }

    private static String label(TextClassification classification, int index) {
        CharSequence label = index >= 0 ? classification.getActions().get(index).getTitle() : classification.getLabel();
        return label == null ? null : label.toString();
    }

    @SuppressWarnings("deprecation")
    private static void run(TextClassification classification, int index) {
        if (index >= 0) {
            RemoteAction action = classification.getActions().get(index);
            try {
                action.getActionIntent().send();
            } catch (PendingIntent.CanceledException e) {
                // The action's owner withdrew it: nothing to run.
            }
        } else if (classification.getOnClickListener() != null) {
            classification.getOnClickListener().onClick(null);
        }
    }
}
