/*
 * Runs the sign-in screen. onCreate blocks screenshots and sends a user who already has a session
 * and no redirect straight on. It then applies any launch notice to the state, installs the
 * Compose content and starts one coroutine: a SuspendTask for a redirect URI, otherwise a
 * ScreenCoroutine. Later redirects arrive through onNewIntent, and user events go through on() to
 * SignInModelKt. updateState replaces the observed state and, off the cover page, starts another
 * task.
 */
package ai.fenrazo.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.j0_2;

import app.auth.AuthManager;

import base.BaseActivity;

import collections.EmptyResultFields;

import composable.ComposableContent;

import compose.ComposeHost;

import coroutines.CoroutineLaunch;

import display.EdgeToEdge;

import app.layout.ScreenCoroutine;
import app.layout.SuspendTask;

import runtime.ComposeRemember;
import runtime.MutableState;

import auth.AuthFlow;
import auth.SessionManager;

import tabs.TabsBuilder;

import app.ui.AuthStep;
import app.ui.ScreensKt;
import app.ui.SignInContent;
import app.ui.SignInEvent;
import app.ui.SignInModelKt;
import app.ui.SignInState;

import java.util.Objects;

public final class SignInActivity extends BaseActivity {

    public String pendingEmail;
    /**
     * Reset to null by updateState on every state change.
     */
    public AuthFlow pendingNotice;
    /** The in-app sign-in under way (null before it starts, or after it ended). */
    public AuthFlow startResult;
    public static final int defaultIndex = 0;
    /**
     * Observed by the Compose content; it starts on the COVER page with empty strings and no flags
     * set.
     */
    public final MutableState state = ComposeRemember.mutableStateOf(new SignInState(EmptyResultFields.empty, null, null, AuthStep.COVER,
            false, "", null, "", "", "", "", false, false, null, false, false, null));

    /**
     * Writes a warning under the AppSignIn tag built from the action, the error's simple class
     * name and its message, for example "refresh refused: IOException: timeout".
     */
    public static final void logRefusal(SignInActivity activity, String action, Throwable error) {
        Log.w("AppSignIn", action + " refused: " + error.getClass().getSimpleName() + ": " + error.getMessage());
    }

    /**
     * Precondition: ScreensKt.signInPort must be set before this screen needs it; otherwise every
     * call throws IllegalStateException, including the session check in onCreate.
     */
    public static AuthManager requirePort() {
        AuthManager port = ScreensKt.signInPort;
        if (port == null) {
            throw new IllegalStateException("the app installed no sign-in port");
        }
        return port;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The one screen that asks for a secret: no screenshot, no recents preview.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE,
                android.view.WindowManager.LayoutParams.FLAG_SECURE);
        // setRecentsScreenshotEnabled exists only from API 33, so older devices rely on
        // FLAG_SECURE alone.
        if (Build.VERSION.SDK_INT >= 33) {
            setRecentsScreenshotEnabled(false);
        }

        Intent launch = getIntent();
        Uri data;
        if (launch != null) {
            data = launch.getData();
        } else {
            data = null;
        }
        // Without a redirect to handle, a user who already has a session leaves this screen at once.
        if (data == null && ((SessionManager) ((auth.AuthManager) requirePort().primary).loginFlow).hasSession()) {
            requirePort();
            AuthManager.routeFromLaunch(this);
            finish();
            return;
        }

        Intent landing = getIntent();
        // Objects.equals accepts a missing intent or extra, and both leave the state untouched;
        // only the exact value "teamAccess" swaps in the team-access cover text.
        if (Objects.equals(landing != null ? landing.getStringExtra("ai.fenrazo.signin.notice") : null, "teamAccess")) {
            MutableState stateHolder = state;
            stateHolder.setValue(SignInState.copy((SignInState) stateHolder.getValue(), null, null, null, null, false, null, null,
                    null, null, null, null, false, false, null, false, false, ai.fenrazo.app.R.string.login_cover_teamAccess, 65535));
        }

        SignInContent content = new SignInContent(this, 0);
        ComposeHost.setContent(this, new ComposableContent(-1067698621, true, content));
        // A redirect URI goes to a SuspendTask that receives it; returning here keeps the
        // ScreenCoroutine from also starting.
        if (data != null) {
            CoroutineLaunch.launch(j0_2.f(this), null, new SuspendTask(this, data, null, 1), 3);
            return;
        }
        CoroutineLaunch.launch(j0_2.f(this), null, new ScreenCoroutine(this, null, 2), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // Redirects delivered to the running instance are handled here. An intent without data is
        // ignored, and getIntent still returns the launching intent because setIntent is not
        // called.
        if (data != null) {
            CoroutineLaunch.launch(j0_2.f(this), null, new SuspendTask(this, data, null, 1), 3);
        }
    }

    public final void openUrl(String url) {
        // Opens the URL in a Custom Tab from a fresh builder, with the title-visibility extra put
        // on the builder's intent and the builder's start animation bundle passed to
        // startActivity.
        TabsBuilder builder = new TabsBuilder(0);
        ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        androidx.browser.customtabs.CustomTabsIntent built = builder.build();
        Uri uri = Uri.parse(url);
        Intent intent = built.intent;
        intent.setData(uri);
        startActivity(intent, built.startAnimationBundle);
    }

    /** What the user does on the screen; the content sends every event here. */
    public final void on(SignInEvent event) {
        SignInModelKt.onSignInEvent(this, event);
    }

    public final void updateState(SignInState next) {
        pendingNotice = null;
        state.setValue(next);
        // On COVER the state change is all; any other page launches a SuspendTask with no URI on
        // every call, so repeated updates start repeated tasks.
        if (next.page == AuthStep.COVER) {
            return;
        }
        CoroutineLaunch.launch(j0_2.f(this), null, new SuspendTask(this, null, 2), 3);
    }
}
