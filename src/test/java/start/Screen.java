package start;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** Reads and drives an activity's view tree as a user would: the text it shows, a tap on a text, typing in a field. */
public final class Screen {
    private Screen() {
    }

    /** Runs what the main looper has due and a few frames (recompositions wait for the next frame). */
    public static void settle() {
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits (up to ten seconds: the server answers on other threads) until the screen shows {@code line}. */
    public static String waitFor(Activity activity, String line) {
        long end = System.currentTimeMillis() + 10_000;
        String shown = text(activity);
        while (!shown.contains(line + "\n")) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + line + "\" on screen:\n" + shown);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shown = text(activity);
        }
        return shown;
    }

    /** The text of every shown view, in tree order, one per line. */
    public static String text(Activity activity) {
        settle();
        StringBuilder out = new StringBuilder();
        for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getText().length() > 0) out.append(view.getText()).append('\n');
        }
        return out.toString();
    }

    /**
     * Taps the shown view whose text is exactly {@code label} (or the clickable view around it); where a heading and
     * a button read the same, the button. A disabled button takes the tap and does nothing.
     */
    public static void click(Activity activity, String label) {
        settle();
        boolean shown = false;
        for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (!label.contentEquals(view.getText())) continue;
            shown = true;
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            if (!target.isClickable()) continue;
            target.performClick();
            settle();
            return;
        }
        if (!shown) throw new AssertionError("no \"" + label + "\" on screen:\n" + text(activity));
        settle();
    }

    /** Taps the link that reads {@code label} in a shown text; false when no shown text has one. */
    public static boolean clickLink(Activity activity, String label) {
        for (TextView view : textViews(activity)) {
            if (!(view.getText() instanceof Spanned)) continue;
            Spanned text = (Spanned) view.getText();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (!label.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) continue;
                link.onClick(view);
                settle();
                return true;
            }
        }
        return false;
    }

    /** Types {@code value} into the index-th shown text field. */
    public static void type(Activity activity, int index, String value) {
        settle();
        List<EditText> fields = new ArrayList<>();
        for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof EditText) fields.add((EditText) view);
        }
        if (index >= fields.size()) throw new AssertionError("no text field " + index + " on screen:\n" + text(activity));
        fields.get(index).setText(value);
        settle();
    }

    /** Every shown text view (fields too), in tree order. */
    public static List<TextView> textViews(Activity activity) {
        settle();
        return textViews(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<TextView> textViews(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) textViews(group.getChildAt(i), out);
        }
        return out;
    }
}
