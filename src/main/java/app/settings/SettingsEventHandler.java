/*
 * Turns user actions on the settings screens into view model updates, navigation or activity
 * calls, with one class serving three handlers chosen by switchId. Variant 0 takes a workspace
 * name and starts a switch. Variant 1 handles SettingsEvent values from the inner sections, and
 * the default variant handles SettingsEventBase values from the landing list. Each profile edit
 * reads the current draft, builds a new ProfileState through copy$default with a mask that keeps
 * every other field, and passes it to updateDraft. Two section enums appear: the imported app.ui
 * one for paths opened in the main screen, and the fully qualified app.settings one for in-screen
 * navigation.
 */
package app.settings;

import ai.fenrazo.screens.settings.SettingsActivity;

import androidx.lifecycle.ViewModelKt;

import auth.AuthRepository;
import app.bridge.helpers.BridgeHelpers;
import app.collections.ListOps;
import app.core.UnitValue;
import app.coroutines.Launchers;
import app.errors.UnmatchedBranchException;
import app.lang.Equality;
import app.layout.ScreenCoroutine;
import app.text.Text;
import app.ui.ScreensKt;
import app.ui.SettingsSection;
import app.ui.Workspaces;
import functions.Body;

import java.util.List;

public final class SettingsEventHandler implements Body {
    /**
     * 0 selects the workspace switch, 1 the section event handler, and any other value the
     * landing-list handler.
     */
    public final int switchId;

    public final SettingsActivity activity;

    public SettingsEventHandler(SettingsActivity settingsActivity, int i) {
        this.switchId = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                SettingsActivity settingsActivity = this.activity;
                String it = (String) obj;
                int i = SettingsActivity.defaultIndex;
                Equality.checkParam("it", it);
                AppViewModel viewModel = settingsActivity.getViewModel();
                // The switch is ignored while another is running or when the name equals the
                // current workspace. busy is raised before the launch, so a second tap in the
                // meantime is dropped.
                if (!((Boolean) viewModel.busy.getValue()).booleanValue() && !it.equals(((Workspaces) viewModel.planInfo.getValue()).current)) {
                    viewModel.busy.setValue(Boolean.TRUE);
                    // The switch runs in the view model's coroutine scope rather than in this
                    // call.
                    Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, new WorkspaceSwitchBlock(viewModel, it, null, 10), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                SettingsEvent event = (SettingsEvent) obj;
                int i2 = SettingsActivity.defaultIndex;
                Equality.checkParam("event", event);
                // Singleton events are matched with equals, and events that carry data are matched
                // with instanceof.
                if (event.equals(NavigateBack.INSTANCE)) {
                    activity.navigateBack();
                } else if (event.equals(Reload.INSTANCE)) {
                    // Reload depends on the current page ordinal: 2 loads usage, 6 restarts
                    // onboarding, and every other page reloads the settings.
                    app.settings.SettingsSection status = (app.settings.SettingsSection) activity.getViewModel().pageState.getValue();
                    int ordinal = status.ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 6) {
                            activity.getViewModel().reloadSettings();
                        } else {
                            activity.getViewModel().startOnboarding();
                        }
                    } else {
                        activity.getViewModel().loadUsage();
                    }
                } else if (event.equals(OpenBilling.INSTANCE)) {
                    AuthRepository authRepository = ScreensKt.apiPort;
                    // Billing opens only when the API port is set, at the service web origin plus
                    // /billing; otherwise the event does nothing.
                    if (authRepository != null) {
                        BridgeHelpers.openCustomTab(activity, authRepository.services.webOrigin + "/billing");
                    }
                } else if (event instanceof Language) {
                    String str = ((Language) event).code;
                    // An empty code is stored as the value system.
                    if (str.length() == 0) {
                        str = "system";
                    }
                    BridgeHelpers.saveLocaleAndTheme(activity, str, null, 4);
                } else if (event instanceof ThemeChoice) {
                    BridgeHelpers.saveLocaleAndTheme(activity, null, ((ThemeChoice) event).choice, 2);
                } else if (event instanceof ProfileEdit) {
                    // The draft is read once before the field switch, so the new state is built
                    // from the value current when the event arrives.
                    ProfileState draft = (ProfileState) activity.getViewModel().draftState.getValue();
                    AppViewModel viewModel2 = activity.getViewModel();
                    ProfileEdit profileEdit = (ProfileEdit) event;
                    // Field ordinals 0 to 4 map to firstName, lastName, email, timezone and
                    // newPath. Each mask is 0xFFF with only that field's bit cleared; for example,
                    // 4091 is 0xFFB, which clears bit 4 so that only lastName takes the new value.
                    // Any other ordinal throws.
                    int ordinal2 = profileEdit.field.ordinal();
                    if (ordinal2 == 0) {
                        draft = ProfileState.copy$default(draft, profileEdit.value, null, null, null, null, null, null, null, false, false, false, 4093);
                    } else if (ordinal2 == 1) {
                        draft = ProfileState.copy$default(draft, null, profileEdit.value, null, null, null, null, null, null, false, false, false, 4091);
                    } else if (ordinal2 == 2) {
                        draft = ProfileState.copy$default(draft, null, null, profileEdit.value, null, null, null, null, null, false, false, false, 4087);
                    } else if (ordinal2 == 3) {
                        draft = ProfileState.copy$default(draft, null, null, null, null, profileEdit.value, null, null, null, false, false, false, 4063);
                    } else {
                        if (ordinal2 != 4) {
                            throw new UnmatchedBranchException();
                        }
                        draft = ProfileState.copy$default(draft, null, null, null, null, null, null, null, profileEdit.value, false, false, false, 3839);
                    }
                    // One updateDraft call is made, whichever field changed.
                    viewModel2.updateDraft(draft);
                } else if (event instanceof DocFormat) {
                    // Mask 4031 clears only 0x40, so the chosen format replaces preferredDocFormat
                    // and nothing else.
                    activity.getViewModel().updateDraft(ProfileState.copy$default((ProfileState) activity.getViewModel().draftState.getValue(), null, null, null, null, null, ((DocFormat) event).code, null, null, false, false, false, 4031));
                } else if (event.equals(AddPath.INSTANCE)) {
                    AppViewModel viewModel3 = activity.getViewModel();
                    List list = ProfileMapper.docFormats;
                    ProfileState s = (ProfileState) activity.getViewModel().draftState.getValue();
                    Equality.checkParam("s", s);
                    List<String> list2 = s.readonlyPaths;
                    // The typed path is trimmed. A blank result, or one already in the list,
                    // leaves the draft unchanged. Otherwise mask 3711 clears 0x80 and 0x100, which
                    // appends the path and empties the editor; for example, "  /docs " added to
                    // [/a] gives [/a, /docs] with newPath "".
                    String lhs = Text.trim(s.newPath).toString();
                    viewModel3.updateDraft((lhs.length() == 0 || list2.contains(lhs)) ? s : ProfileState.copy$default(s, null, null, null, null, null, null, ListOps.plus(list2, lhs), "", false, false, false, 3711));
                } else if (event instanceof RemovePath) {
                    ProfileState s2 = (ProfileState) activity.getViewModel().draftState.getValue();
                    // Mask 3967 clears only 0x80, so the list becomes the result of ListOps.minus
                    // while the typed path is kept.
                    activity.getViewModel().updateDraft(ProfileState.copy$default(s2, null, null, null, null, null, null, ListOps.minus(s2.readonlyPaths, ((RemovePath) event).path), null, false, false, false, 3967));
                } else if (event.equals(OpenResponseLanguage.INSTANCE)) {
                    activity.getViewModel().navigate(app.settings.SettingsSection.RESPONSE_LANGUAGE);
                } else if (event instanceof ResponseLanguage) {
                    // Mask 4079 clears only 0x10, which sets responseLanguage; the handler then
                    // returns to the profile section.
                    activity.getViewModel().updateDraft(ProfileState.copy$default((ProfileState) activity.getViewModel().draftState.getValue(), null, null, null, ((ResponseLanguage) event).code, null, null, null, null, false, false, false, 4079));
                    activity.getViewModel().navigate(app.settings.SettingsSection.PROFILE);
                } else if (event.equals(Submit.INSTANCE)) {
                    activity.getViewModel().submitOnboarding();
                }
                // Any other SettingsEvent passes through every branch and changes nothing.
                return UnitValue.INSTANCE;
            }
            default: {
                SettingsActivity activity = this.activity;
                SettingsEventBase event = (SettingsEventBase) obj;
                int i3 = SettingsActivity.defaultIndex;
                Equality.checkParam("event", event);
                // Close finishes the activity. Apart from Close, only OpenSettingAction is
                // accepted, and any other event type throws.
                if (event.equals(Close.INSTANCE)) {
                    activity.finish();
                } else {
                    if (!(event instanceof OpenSettingAction)) {
                        throw new UnmatchedBranchException();
                    }
                    OpenSettingAction openSettingAction = (OpenSettingAction) event;
                    // Ordinals follow SettingsSection2: PROFILE 0, BILLING 1, USAGE 2,
                    // NOTIFICATIONS 3, LANGUAGE 7, COLOR_MODE 8 and WORKSPACE 10 navigate inside
                    // the settings screen, and the rest reach the inner switch.
                    int ordinal3 = openSettingAction.setting.ordinal();
                    SettingsSection section = null;
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                if (ordinal3 != 3) {
                                    if (ordinal3 != 7) {
                                        if (ordinal3 != 8) {
                                            if (ordinal3 != 10) {
                                                SettingsSection2 setting = openSettingAction.setting;
                                                Equality.checkParam("setting", setting);
                                                // PRIVACY, CAPABILITIES, CONNECTORS and SUPPORT each
                                                // get a section here. That section's path is then
                                                // opened in the main screen, but only when the API
                                                // port is set.
                                                switch (setting.ordinal()) {
                                                    case 0:
                                                    case 1:
                                                    case 2:
                                                    case 3:
                                                    case 7:
                                                    case 8:
                                                    case 10:
                                                        break;
                                                    case 4:
                                                        section = SettingsSection.PRIVACY;
                                                        break;
                                                    case 5:
                                                        section = SettingsSection.CAPABILITIES;
                                                        break;
                                                    case 6:
                                                        section = SettingsSection.CONNECTORS;
                                                        break;
                                                    case 9:
                                                        section = SettingsSection.SUPPORT;
                                                        break;
                                                    default:
                                                        throw new UnmatchedBranchException();
                                                }
                                                if (section != null && ScreensKt.apiPort != null) {
                                                    AuthRepository.openMainWithPath(activity, section.path);
                                                }
                                            } else {
                                                activity.getViewModel().navigate(app.settings.SettingsSection.WORKSPACE);
                                            }
                                        } else {
                                            activity.getViewModel().navigate(app.settings.SettingsSection.COLOR_MODE);
                                        }
                                    } else {
                                        activity.getViewModel().navigate(app.settings.SettingsSection.LANGUAGE);
                                    }
                                } else {
                                    AppViewModel viewModel4 = activity.getViewModel();
                                    // NOTIFICATIONS loads the billing plans before navigating.
                                    viewModel4.loadBillingPlans();
                                    viewModel4.navigate(app.settings.SettingsSection.NOTIFICATIONS);
                                }
                            } else {
                                activity.getViewModel().navigate(app.settings.SettingsSection.USAGE);
                            }
                        } else {
                            activity.getViewModel().navigate(app.settings.SettingsSection.BILLING);
                        }
                    } else {
                        AppViewModel viewModel5 = activity.getViewModel();
                        // PROFILE restarts onboarding before it shows the profile section.
                        viewModel5.startOnboarding();
                        viewModel5.navigate(app.settings.SettingsSection.PROFILE);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
