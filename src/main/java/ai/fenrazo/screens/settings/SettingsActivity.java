/*
 * Hosts the settings screens, which share one AppViewModel whose pageState selects the page.
 * onCreate and onNewIntent turn an optional page name in the intent extra into a navigation call,
 * and onRestart reloads settings. renderContent switches on the page ordinal, reads the matching
 * view model state and hands each page remembered event handlers. The notification pages bind
 * their events by name to onNotifications, which updates or navigates the model, and navigateBack
 * walks up one level or finishes.
 */
package ai.fenrazo.screens.settings;

import ai.fenrazo.app.R;

import android.content.Intent;
import android.os.Bundle;

import app.AppHelpers;

import base.BaseActivity;
import app.settings.ThemeMode;

import app.bridge.helpers.BridgeHelpers;

import composable.ComposableContent;
import composable.ComposableLambdas;

import compose.ComposeHost;

import display.EdgeToEdge;

import errors.UnmatchedBranchException;

import functions.Action;
import functions.Body;

import jvm.ClassReferences;

import app.compose.lambdas.ComposeLambda;

import layout.LayoutHandler;

import app.model.NotificationPreferences;
import app.model.QuietHours;

import app.oauth.AuthConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.account.BoundMethodRef;

import results.ResultFailure;

import runtime.Composer;
import runtime.EmptyMarker;
import runtime.ScopeUpdate;
import runtime.Sentinels;

import app.settings.SettingsState;
import app.settings.ActivityValueSource;
import app.settings.AppViewModel;
import settings.BackOption;
import app.settings.BillingState;
import app.settings.Channel;
import app.settings.DigestOption;
import app.settings.SettingsAction;
import app.settings.SettingsOption;
import app.settings.NotificationsState;
import app.settings.ProfileState;
import settings.QuietEndOption;
import app.settings.QuietOption;
import settings.QuietStartOption;
import app.settings.QuietHourOption;
import app.settings.SettingsStateLambda;
import settings.ReloadOption;
import app.settings.SettingsComposables;
import app.settings.SettingsContentLambda;
import app.settings.SettingsEventHandler;
import app.settings.SettingsSection;
import app.settings.SettingsSections;
import app.settings.UsageState;

import shell.BackCallback;

import app.ui.ActionRunner;
import app.ui.ComposeWidgets;
import app.ui.Conflict;
import app.ui.ScreensKt;
import app.ui.Workspaces;

import java.util.Objects;

public final class SettingsActivity extends BaseActivity {

    public final AuthConfig viewModel;
    public static final int defaultIndex = 0;

    public SettingsActivity() {
        ActivityValueSource factoryProducer = new ActivityValueSource(this, 0);
        // Pairs the AppViewModel class with ActivityValueSource suppliers indexed 0 to 2, and
        // index 0 goes in the third slot; getViewModel casts the result back to AppViewModel.
        viewModel = new AuthConfig(ClassReferences.kotlinClass(AppViewModel.class), new ActivityValueSource(this, 1),
                factoryProducer, new ActivityValueSource(this, 2));
    }

    /**
     * Dispatches one notifications event; checks run in order and the first match returns. Back
     * goes through navigateBack and Reload calls loadBillingPlans. Channel, DigestOption and
     * QuietOption become a SettingsAction tagged 0, 1 and 2. The two quiet-time entries open the
     * QUIET_START or QUIET_END picker, a QuietHourOption is applied and closes the picker, and
     * anything else throws UnmatchedBranchException.
     */
    public static final void onNotifications(SettingsActivity activity, SettingsOption event) {
        if (Objects.equals(event, BackOption.INSTANCE)) {
            activity.navigateBack();
            return;
        }
        if (Objects.equals(event, ReloadOption.INSTANCE)) {
            activity.getViewModel().loadBillingPlans();
            return;
        }
        if (event instanceof Channel) {
            activity.getViewModel().update(new SettingsAction(event, 0));
            return;
        }
        if (event instanceof DigestOption) {
            activity.getViewModel().update(new SettingsAction(event, 1));
            return;
        }
        if (event instanceof QuietOption) {
            activity.getViewModel().update(new SettingsAction(event, 2));
            return;
        }
        boolean startPicked = Objects.equals(event, QuietStartOption.INSTANCE);
        SettingsSection quietStart = SettingsSection.QUIET_START;
        if (startPicked) {
            activity.getViewModel().navigate(quietStart);
            return;
        }
        if (Objects.equals(event, QuietEndOption.INSTANCE)) {
            activity.getViewModel().navigate(SettingsSection.QUIET_END);
            return;
        }
        if (!(event instanceof QuietHourOption)) {
            throw new UnmatchedBranchException();
        }
        // Read before navigate below changes pageState, so isStart reflects the picker that
        // produced the hour: true only on QUIET_START.
        boolean isStart = activity.getViewModel().pageState.getValue() == quietStart;
        activity.getViewModel().update((kotlin.jvm.functions.Function1) new SettingsStateLambda(0, event, isStart));
        // After the update the picker closes back to the NOTIFICATIONS page.
        activity.getViewModel().navigate(SettingsSection.NOTIFICATIONS);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Open the page named by the launching intent.
        if (savedInstanceState == null) {
            String section = getIntent().getStringExtra("ai.fenrazo.settings.page");
            if (section != null) {
                Object result;
                try {
                    // valueOf throws IllegalArgumentException for a name that is no
                    // SettingsSection constant. The failure is wrapped and then treated as absent,
                    // so an unknown name such as "billing " makes no navigation call.
                    result = SettingsSection.valueOf(section);
                } catch (Throwable error) {
                    result = AppHelpers.createFailure(error);
                }
                SettingsSection parsed = (SettingsSection) (result instanceof ResultFailure ? null : result);
                if (parsed != null) {
                    AppViewModel model = getViewModel();
                    // Two sections need preparation first: ordinal 6 starts onboarding and opens
                    // PROFILE, and ordinal 8 loads billing plans and opens NOTIFICATIONS. Every
                    // other section is opened as parsed.
                    switch (parsed.ordinal()) {
                        case 6 -> {
                            model.startOnboarding();
                            model.navigate(SettingsSection.PROFILE);
                        }
                        case 8 -> {
                            model.loadBillingPlans();
                            model.navigate(SettingsSection.NOTIFICATIONS);
                        }
                        default -> model.navigate(parsed);
                    }
                }
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(3, this));
        SettingsContentLambda content = new SettingsContentLambda(this, 0, (byte) 0);
        ComposeHost.setContent(this, new ComposableContent(855475250, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        // Same parsing and routing as onCreate, but without a saved-state guard, so each new
        // intent carrying the extra navigates.
        String section = intent.getStringExtra("ai.fenrazo.settings.page");
        if (section != null) {
            Object result;
            try {
                result = SettingsSection.valueOf(section);
            } catch (Throwable error) {
                result = AppHelpers.createFailure(error);
            }
            SettingsSection parsed = (SettingsSection) (result instanceof ResultFailure ? null : result);
            if (parsed != null) {
                AppViewModel model = getViewModel();
                switch (parsed.ordinal()) {
                    case 6 -> {
                        model.startOnboarding();
                        model.navigate(SettingsSection.PROFILE);
                    }
                    case 8 -> {
                        model.loadBillingPlans();
                        model.navigate(SettingsSection.NOTIFICATIONS);
                    }
                    default -> model.navigate(parsed);
                }
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Each return from the stopped state reloads settings, so the pages redraw from fresh view
        // model state.
        getViewModel().reloadSettings();
    }

    /**
     * Draws the current settings page. The dirty flags add 4 when composer.changed(this) reports a
     * different activity instance, and 2 otherwise. For example, changed 0 with a new instance
     * gives dirty 4 and thisBits 4, so every remembered handler below is rebuilt. Changed 0 with
     * the same instance gives dirty 2, and shouldExecute receives (0, false).
     */
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-1864304179);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        // Always 1, so each pageChanged below equals thisChanged.
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int thisBits = dirty & 0xe;
            int thisChanged = thisBits != 4 ? 0 : 1;
            // Each remember slot is rebuilt only when the activity changed or the slot still holds
            // Sentinels.empty; otherwise the same handler object is reused across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.empty;
            if (thisChanged != 0 || remembered == empty) {
                remembered = new SettingsEventHandler(this, 1);
                composer.updateRememberedValue(remembered);
            }
            Body onEvent = (Body) remembered;
            // The page ordinal picks the branch. Each branch opens a replace group with its own
            // key and closes it with end(false) before leaving, including the throwing default.
            int ordinal = ((SettingsSection) getViewModel().pageState.getValue()).ordinal();
            QuietHours quietHours = null;
            String locale = null;
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(-594867611);
                    SettingsState profile = (SettingsState) getViewModel().profileState.getValue();
                    // The theme is resolved from the stored config string on each composition and
                    // joined with the profile fields in a new SettingsState for the page.
                    ThemeMode theme = BridgeHelpers.resolveLocaleAndTheme(BridgeHelpers.readConfigString(this), null).themeMode;
                    String email = profile.email;
                    String plan = profile.plan;
                    String workspace = profile.workspace;
                    boolean canSwitch = profile.canSwitch;
                    SettingsState account = new SettingsState(email, plan, workspace, canSwitch, theme);
                    int pageChanged = thisBits != 4 ? 0 : changedFlag;
                    Object handler = composer.rememberedValue();
                    if (pageChanged != 0 || handler == empty) {
                        handler = new SettingsEventHandler(this, 2);
                        composer.updateRememberedValue(handler);
                    }
                    SettingsComposables.settingsPage(account, (Body) handler, composer, 0);
                    composer.end(false);
                    break;
                }
                case 1:
                    composer.startReplaceGroup(-594836875);
                    SettingsComposables.billingPage((BillingState) getViewModel().loadingState.getValue(), onEvent, composer, 0);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-594834479);
                    SettingsSections.usageSection((UsageState) getViewModel().usageState.getValue(), onEvent, composer, 0);
                    composer.end(false);
                    break;
                case 3: {
                    composer.startReplaceGroup(-1257602681);
                    // The workspace tiers and this activity go into a remembered content lambda,
                    // while the LayoutHandler for the screen's action is kept in its own slot.
                    Workspaces tiers = (Workspaces) getViewModel().planInfo.getValue();
                    String title = AppHelpers.getStringRes(R.string.settings_phone_workspace, composer);
                    int pageChanged = thisBits != 4 ? 0 : changedFlag;
                    Object showOverlay = composer.rememberedValue();
                    if (pageChanged != 0 || showOverlay == empty) {
                        showOverlay = new LayoutHandler(17, this);
                        composer.updateRememberedValue(showOverlay);
                    }
                    ComposeWidgets.Screen(title, (Action) showOverlay,
                            ComposableLambdas.remember(-1912037479, new ComposeLambda(4, tiers, this), composer), composer, 384);
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-1259921636);
                    String configString = BridgeHelpers.readConfigString(this);
                    JSONObject cfg;
                    // Null, empty, malformed or non-object text all fall back to an empty object.
                    // Example: {"locale":"de"} yields "de", while [1] parses to an array, leaving
                    // an empty object and so "system".
                    if (configString != null && configString.length() != 0) {
                        try {
                            Object parsed = new JSONTokener(configString).nextValue();
                            if (parsed instanceof JSONObject) {
                                cfg = (JSONObject) parsed;
                            } else {
                                cfg = null;
                            }
                            if (cfg == null) {
                                cfg = new JSONObject();
                            }
                        } catch (JSONException e) {
                            cfg = new JSONObject();
                        }
                    } else {
                        cfg = new JSONObject();
                    }
                    // A missing or non-string locale counts as "system".
                    Object storedLocale = cfg.opt("locale");
                    if (storedLocale instanceof String) {
                        locale = (String) storedLocale;
                    }
                    if (locale == null) {
                        locale = "system";
                    }
                    // "system" reaches the language section as an empty string; any other value
                    // passes unchanged.
                    SettingsSections.languageSection(locale.equals("system") ? "" : locale, onEvent, composer, 0);
                    composer.end(false);
                    break;
                }
                case 5:
                    composer.startReplaceGroup(-594824873);
                    SettingsSections.themeSection(
                            BridgeHelpers.resolveLocaleAndTheme(BridgeHelpers.readConfigString(this), null).themeMode, onEvent,
                            composer, 0);
                    composer.end(false);
                    break;
                case 6: {
                    composer.startReplaceGroup(-1259561261);
                    SettingsSections.profileSection((ProfileState) getViewModel().draftState.getValue(), onEvent, composer, 8);
                    // A pending conflict adds a dialog after the profile fields; each case opens
                    // its own replace group, and the no-conflict one stays empty.
                    Conflict conflict = (Conflict) getViewModel().pendingPlan.getValue();
                    if (conflict == null) {
                        composer.startReplaceGroup(-1259461752);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1259461751);
                        String key = conflict.key;
                        int keyLabelRes;
                        // Maps the conflicting field name to its label; any key not listed here
                        // shows the response-language label.
                        switch (key) {
                            case "timezone":
                                keyLabelRes = R.string.settings_timezone;
                                break;
                            case "lastName":
                                keyLabelRes = R.string.settings_lastName;
                                break;
                            case "preferredDocFormat":
                                keyLabelRes = R.string.settings2_preferredDocFormat;
                                break;
                            case "email":
                                keyLabelRes = R.string.settings_email;
                                break;
                            case "firstName":
                                keyLabelRes = R.string.settings_firstName;
                                break;
                            case "readonlyPaths":
                                keyLabelRes = R.string.settings2_readOnlyFolders;
                                break;
                            default:
                                keyLabelRes = R.string.settings_responseLanguage;
                                break;
                        }
                        String label = AppHelpers.getStringRes(keyLabelRes, composer);
                        AppViewModel keepModel = getViewModel();
                        // These two handlers are keyed on the view model instance through
                        // changedInstance rather than on the activity, so a new AppViewModel
                        // rebinds keepMine and takeTheirs.
                        boolean keepChanged = composer.changedInstance(keepModel);
                        Object keepAction = composer.rememberedValue();
                        if (keepChanged || keepAction == empty) {
                            ActionRunner runner = new ActionRunner(0, keepModel, AppViewModel.class, "keepMine", "keepMine()V", 0, 0, 4);
                            composer.updateRememberedValue(runner);
                            keepAction = runner;
                        }
                        kotlin.jvm.functions.Function0 keep = (kotlin.jvm.functions.Function0) keepAction;
                        AppViewModel takeModel = getViewModel();
                        boolean takeChanged = composer.changedInstance(takeModel);
                        Object takeAction = composer.rememberedValue();
                        if (takeChanged || takeAction == empty) {
                            ActionRunner runner = new ActionRunner(0, takeModel, AppViewModel.class, "takeTheirs", "takeTheirs()V", 0, 0, 5);
                            composer.updateRememberedValue(runner);
                            takeAction = runner;
                        }
                        // The first action calls keepMine and the second calls takeTheirs on the
                        // view model.
                        ScreensKt.showConflictDialog(conflict, label, keep, (kotlin.jvm.functions.Function0) takeAction, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                    break;
                }
                case 7:
                    composer.startReplaceGroup(-594785969);
                    SettingsSections.responseLanguageSection(((ProfileState) getViewModel().draftState.getValue()).responseLanguage, onEvent, composer, 0);
                    composer.end(false);
                    break;
                case 8: {
                    composer.startReplaceGroup(-594782484);
                    // Events from this page are bound by name to onNotifications, so they pass
                    // through its ordered dispatch.
                    NotificationsState notifications = (NotificationsState) getViewModel().notificationsState.getValue();
                    int pageChanged = thisBits != 4 ? 0 : changedFlag;
                    Object handler = composer.rememberedValue();
                    if (pageChanged != 0 || handler == empty) {
                        handler = new BoundMethodRef(1, this, SettingsActivity.class, "onNotifications",
                                "onNotifications(Lai/fenrazo/screens/settings/NotificationsEvent;)V", 0, 0, 5);
                        composer.updateRememberedValue(handler);
                    }
                    SettingsComposables.notificationsPage(notifications, (Body) handler, composer, 0);
                    composer.end(false);
                    break;
                }
                case 9:
                case 10: {
                    composer.startReplaceGroup(-1258243637);
                    int pickingStart;
                    // Ordinals 9 and 10 share this branch; being on QUIET_START selects the start
                    // bound, and any other page here selects the end bound.
                    if (getViewModel().pageState.getValue() == SettingsSection.QUIET_START) {
                        pickingStart = 1;
                    } else {
                        pickingStart = 0;
                    }
                    NotificationPreferences preferences = ((NotificationsState) getViewModel().notificationsState.getValue()).prefs;
                    if (preferences != null) {
                        quietHours = preferences.quietHours;
                    }
                    // With no loaded preferences or no quiet hours there is nothing to pick, so
                    // the notifications page is shown instead of a picker.
                    if (quietHours == null) {
                        composer.startReplaceGroup(-1258079058);
                        NotificationsState notifications = (NotificationsState) getViewModel().notificationsState.getValue();
                        int pageChanged = thisBits != 4 ? 0 : changedFlag;
                        Object handler = composer.rememberedValue();
                        if (pageChanged != 0 || handler == empty) {
                            handler = new BoundMethodRef(1, this, SettingsActivity.class, "onNotifications",
                                    "onNotifications(Lai/fenrazo/screens/settings/NotificationsEvent;)V", 0, 0, 6);
                            composer.updateRememberedValue(handler);
                        }
                        SettingsComposables.notificationsPage(notifications, (Body) handler, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1257964420);
                        String title = AppHelpers.getStringRes(pickingStart != 0 ? R.string.notifications_quietFrom
                                : R.string.notifications_quietTo, composer);
                        // The chosen bound of quietHours is narrowed to int for the picker.
                        int minutes = (int) (pickingStart != 0 ? quietHours.start : quietHours.end);
                        int pageChanged = thisBits != 4 ? 0 : changedFlag;
                        Object handler = composer.rememberedValue();
                        if (pageChanged != 0 || handler == empty) {
                            handler = new BoundMethodRef(1, this, SettingsActivity.class, "onNotifications",
                                    "onNotifications(Lai/fenrazo/screens/settings/NotificationsEvent;)V", 0, 0, 7);
                            composer.updateRememberedValue(handler);
                        }
                        SettingsComposables.hourPickerPage(title, minutes, (Body) handler, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                    break;
                }
                // An ordinal past 10 still closes its group, then throws UnmatchedBranchException.
                default:
                    composer.startReplaceGroup(-594870359);
                    composer.end(false);
                    throw new UnmatchedBranchException();
            }
        } else {
            // When shouldExecute declines, the whole group is skipped without reading any state.
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        // The restart scope gets a SettingsContentLambda carrying the same changed flags for later
        // recompositions of this group.
        if (updateScope != null) {
            updateScope.block = new SettingsContentLambda(this, changed);
        }
    }

    /**
     * Walks up one level. Ordinal 7 returns to PROFILE, ordinals 9 and 10 to NOTIFICATIONS, and
     * ordinal 0 finishes the activity. Every other page goes to HOME; for example, back from
     * ordinal 6 leads to HOME.
     */
    public final void navigateBack() {
        int ordinal = ((SettingsSection) getViewModel().pageState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 7) {
                if (ordinal != 9 && ordinal != 10) {
                    getViewModel().navigate(SettingsSection.HOME);
                    return;
                }
                getViewModel().navigate(SettingsSection.NOTIFICATIONS);
                return;
            }
            getViewModel().navigate(SettingsSection.PROFILE);
            return;
        }
        finish();
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) viewModel.getValue();
    }
}
