package start;

import static org.junit.Assert.assertTrue;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.SignInActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

/**
 * The program's start, as the README's start command runs it: the server stand-in, then FenrazoApplication (the
 * manifest's Application) and the launcher SignInActivity under Robolectric; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The text of every shown view, in tree order, one per line. */
    static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(screenText(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theLauncherShowsTheSignInScreen() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String shown = screenText(activity.getWindow().getDecorView());
        System.out.println("---- the screen shows ----\n" + shown + "--------------------------");
        // The brand, the cover's title, the provider button (a formatted string: the provider the server names) and
        // the two sign-in buttons.
        String[] expected = {activity.getString(R.string.brand_name), activity.getString(R.string.login_cover_title),
                activity.getString(R.string.login_continueWith, "Example ID"),
                activity.getString(R.string.login_cover_signIn), activity.getString(R.string.login_cover_signUp)};
        for (String line : expected) assertTrue(line + " not in\n" + shown, shown.contains(line + "\n"));
    }
}
