package ai.fenrazo.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.app.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** A language and a colour theme chosen in Settings reach the web app when its shell resumes. */
@RunWith(RobolectricTestRunner.class)
public class LanguageThemeTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear();
    }

    @Test
    public void theChosenLanguageAndThemeAreWrittenIntoThePageOnResume() {
        SignIn.withCode(StandInServer.TEST_USER);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screen.waitFor(settings, StandInServer.TEST_USER);
        Screen.click(settings, settings.getString(R.string.settings_language));
        Screen.click(settings, "Deutsch");
        // Back leaves the language page for the Settings home, where the colour mode item is
        // clicked next.
        settings.getOnBackPressedDispatcher().onBackPressed();
        Screen.click(settings, settings.getString(R.string.settings_phone_colorMode));
        Screen.click(settings, settings.getString(R.string.settings_themeDark));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(main.bridge.k_2);
        String script = page.getLastEvaluatedJavascript();
        // The config object is serialized to a string and then quoted again as a JavaScript string
        // literal, hence the escaped inner quotes; de and dark are the locale and scheme picked
        // above.
        assertTrue(script, script.contains("localStorage.setItem(\"fenrazo.web.config\",\"{\\\"locale\\\":\\\"de\\\",\\\"scheme\\\":\\\"dark\\\"}\")"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"ok\""); // the page stored it
        // The reload count is read only after the callback has been answered with the page's
        // reply.
        assertEquals(1, page.getReloadInvocations());
    }
}
