package start;

import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.SignInActivity;
import android.app.Activity;
import android.content.Intent;
import org.robolectric.Robolectric;
import server.StandInServer;

/** Signs a user in as a person does, from the launcher: Sign in, the e-mail, then the code the server sent. */
public final class SignIn {
    private SignIn() {
    }

    /** Signs {@code email} in with its e-mailed code; answers the intent of the screen the app opens next. */
    public static Intent withCode(String email) {
        Intent next = nextStarted(enter(email, null));
        if (next == null) throw new AssertionError("sign-in opened no screen");
        return next;
    }

    /** Types {@code email}, then {@code code} (the mailed one when null) and taps Verify; answers the screen. */
    public static SignInActivity enter(String email, String code) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, email);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_code));
        Screen.type(activity, 0, code != null ? code : StandInServer.lastCodeSentTo(email));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        return activity;
    }

    /** The intent of the next screen {@code activity} starts, waiting up to ten seconds; null when none. */
    public static Intent nextStarted(Activity activity) {
        long end = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Screen.text(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
