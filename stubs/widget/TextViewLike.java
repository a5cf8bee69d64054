package widget;

import android.content.Context;
import android.widget.TextView;

/** android.widget.TextView under the name the app uses (the view whose layout parameters TextViewCompat reads). */
public class TextViewLike extends TextView {
    public TextViewLike(Context context) {
        super(context);
    }
}
