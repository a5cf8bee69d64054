/*
 * Robolectric checks on the app's resources. One test inflates the Capacitor bridge layout under
 * the no-action-bar app theme, expects a CapacitorWebView at R.id.webview, and expects the theme
 * to define six colour attributes. The other fills each string listed in FORMATTED with as many
 * placeholder arguments as its caller passes. It then requires that no percent sign is left and
 * that every argument appears in the result.
 */
package ai.fenrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.getcapacitor.CapacitorWebView;

/**
 * The plain platform Application replaces whatever Application the manifest names, so only
 * resources and themes are under test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /** Each string the code formats, with the number of String arguments its caller passes. */
    private static final int[][] FORMATTED = {
        {R.string.chat_notice_uploadFailed, 2},
        {R.string.contextMenu_confirmDelete, 1},
        {R.string.login_continueWith, 1},
        {R.string.login_form_codeSentTo, 1},
        {R.string.login_form_consent, 2},
        {R.string.notifications_emailDigest, 1},
        {R.string.onboarding_conflict_cleared, 1},
        {R.string.onboarding_conflict_value, 2},
        {R.string.settings_phone_billingEnds, 1},
        {R.string.settings_phone_billingPlan, 1},
        {R.string.settings_phone_billingRenews, 1},
        {R.string.threads_failed_code, 1},
        {R.string.threads_glyph_on, 1},
        {R.string.threads_shownOf, 2},
        {R.string.usage_credits_balance, 1},
        {R.string.usage_intro, 1},
        {R.string.usage_runs_lastDays, 2},
        {R.string.usage_storage_line, 2},
        {R.string.usage_storage_unlimited, 1},
    };

    @Test
    public void bridgeLayoutInflatesInTheAppThemeWithItsWebView() {
        // Attributes resolve only through a themed context. Inflating with a null parent attaches
        // the view nowhere and gives it no layout params.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar);
        View root = LayoutInflater.from(themed).inflate(R.layout.capacitor_bridge_layout_main, null);
        assertTrue(root.findViewById(R.id.webview) instanceof CapacitorWebView);
        // The tinting code reads these colours from the app's own theme.
        int[] attrs = {R.attr.colorAccent, R.attr.colorButtonNormal, R.attr.colorControlActivated,
            R.attr.colorControlHighlight, R.attr.colorControlNormal, R.attr.colorSwitchThumbNormal};
        // The TypedArray holds the values in the order of attrs, so index i in hasValue matches
        // attrs[i], and the failure message names that index.
        TypedArray values = themed.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            assertTrue("attr " + i, values.hasValue(i));
        }
        // A TypedArray must be recycled once read.
        values.recycle();
    }

    @Test
    public void everyFormattedStringTakesItsArguments() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int[] entry : FORMATTED) {
            // entry[1] sizes the argument array, so a string that needs more arguments than its
            // caller passes fails here as well.
            Object[] args = new Object[entry[1]];
            for (int i = 0; i < args.length; i++) {
                // Distinct placeholders like "<arg0>" and "<arg1>" let each argument be found on
                // its own. For threads_shownOf with 2, a string holding a single %s would drop
                // "<arg1>", and the check below would fail.
                args[i] = "<arg" + i + ">";
            }
            String name = res.getResourceEntryName(entry[0]);
            String text = res.getString(entry[0], args);
            // A percent sign left over means a specifier the arguments did not consume. A literal
            // %% also formats to "%", so it fails too.
            assertFalse(name + ": " + text, text.contains("%"));
            for (Object arg : args) {
                assertTrue(name + " lacks " + arg + ": " + text, text.contains((String) arg));
            }
        }
        // Pins one string's actual English wording, which the placeholder checks above cannot see.
        assertEquals("Continue with Google", res.getString(R.string.login_continueWith, "Google"));
    }
}
