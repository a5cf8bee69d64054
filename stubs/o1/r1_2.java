package o1;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

/**
 * Stand-in (renderer): foundation's text-classifier helper under its Java name: a gives the platform's text
 * classifier for the context (the source is the platform's default one).
 */
public final class r1_2 {
    private r1_2() {
    }

    public static Object a(Object context, Object source) {
        return ((Context) context).getSystemService(TextClassificationManager.class).getTextClassifier();
    }
}
