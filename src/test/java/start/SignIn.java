package start;

import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.SignInActivity;
import android.content.Intent;
import org.robolectric.Robolectric;
import server.StandInServer;

/** Signs a user in as a person does, from the launcher: Sign in, the e-mail, then the code the server sent. */
public final class SignIn {
    private SignIn() {
    }

    /** Signs {@code email} in with its e-mailed code; answers the intent of the screen the app opens next. */
    public static Intent withCode(String email) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, email);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_code));
        Screen.type(activity, 0, StandInServer.lastCodeSentTo(email));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("still on:\n" + Screen.text(activity));
            Screen.text(activity);
        }
        return next;
    }
}
