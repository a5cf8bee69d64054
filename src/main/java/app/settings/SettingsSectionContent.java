/*
 * Draws one of three settings groups, chosen by the kind fixed at construction, through the
 * composer passed to d. Every branch runs the same guard on the changed flags: when composer.O
 * refuses, composer.R is called and no item is emitted. Each row gets its title from a string
 * resource, its icon from a SettingsFlows value and its last argument from iconProvider.g keyed by
 * a SettingsSection2 entry. Plan, email, workspace, canSwitch and colorScheme are read from state
 * on every call, so a fresh state is shown each time d runs.
 */
package app.settings;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.icons.SettingsFlows;
import app.ui.ButtonLambda;
import app.ui.ComposeWidgets;
import e2.g_2;
import e2.m_2;
import g7.a_2;
import g7.c_2;
import h7.k;
import m5.d_2;
import s6.o_2;
import t1.e0;
import w0.u_2;

/**
 * Content of a settings group: kind 0 is the account header, kind 1 the account entries,
 * any other kind the phone entries.
 */
public final class SettingsSectionContent implements g7.f_2 {
    public final c_2 iconProvider;
    public final SettingsState state;
    public final int kind;

    /**
     * Takes kind explicitly; the second constructor fixes it at 0.
     */
    public SettingsSectionContent(c_2 iconProvider, SettingsState state, int kind) {
        this.kind = kind;
        this.iconProvider = iconProvider;
        this.state = state;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // Any kind other than 0 or 1, negative values included, skips both cases and reaches the
        // phone branch after the switch.
        switch (this.kind) {
            case 0: {
                u_2 scope = (u_2)receiver;
                e0 composer = (e0)composerArg;
                int changed = (Integer)changedArg;
                k.f("$this$LyGroup", scope);
                // The second argument is false only when bits 0x01 and 0x10 of changed read
                // exactly 0 and 1; changed 16 gives 16 & 0x11 = 16, so false, while changed 17 or
                // 0 gives true.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String plan = this.state.plan;
                    String email = this.state.email;
                    String workspace = this.state.workspace;
                    a_2 trailing = null;
                    g_2 billingChip;
                    // Both paths call W with their own number and then p(false), so the composer
                    // sees the same call shape whether or not a plan exists.
                    if (plan != null) {
                        composer.W(968779780);
                        billingChip = m_2.d(996412672, new ButtonLambda(plan, 3), composer);
                        composer.p(false);
                    } else {
                        composer.W(-32574486);
                        composer.p(false);
                        billingChip = null;
                    }
                    // Trailing stays null unless switching is allowed, so the header row gets no
                    // WORKSPACE value otherwise.
                    if (this.state.canSwitch) {
                        trailing = (a_2)this.iconProvider.g(SettingsSection2.WORKSPACE);
                    }
                    // Email is the title and workspace the third argument; billingChip and
                    // trailing may each be null here.
                    ComposeWidgets.SettingsItem(email, null, workspace, true, billingChip, null, trailing, composer, 3072, 34);
                } else {
                    composer.R();
                }
                // Returned whether or not any row was drawn.
                kotlin.Unit unit = o_2.a;
                return unit;
            }
            case 1: {
                u_2 scope = (u_2)receiver;
                e0 composer = (e0)composerArg;
                int changed = (Integer)changedArg;
                k.f("$this$LyGroup", scope);
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String profileTitle = AppHelpers.getStringRes(R.string.settings_profile, composer);
                    x2.f_2 profileIcon = (x2.f_2)SettingsFlows.profileIcon.getValue();
                    // Only the first row of the group passes true as the fourth argument; the rows
                    // after it pass false.
                    ComposeWidgets.SettingsItem(profileTitle, null, null, true, null, profileIcon, (a_2)this.iconProvider.g(SettingsSection2.PROFILE), composer, 3072, 22);
                    // The billing row shows state.plan as its second argument, which is null when
                    // no plan is set.
                    ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.settings_billing, composer), this.state.plan, null, false, null, (x2.f_2)SettingsFlows.billingIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.BILLING), composer, 0, 28);
                    ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.account_usage, composer), null, null, false, null, (x2.f_2)SettingsFlows.usageIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.USAGE), composer, 0, 30);
                    ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.settings_notifications, composer), null, null, false, null, (x2.f_2)SettingsFlows.notificationsIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.NOTIFICATIONS), composer, 0, 30);
                    ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.nav_privacy, composer), null, null, false, null, (x2.f_2)SettingsFlows.privacyIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.PRIVACY), composer, 0, 30);
                } else {
                    composer.R();
                }
                kotlin.Unit unit2 = o_2.a;
                return unit2;
            }
        }
        u_2 scope = (u_2)receiver;
        e0 composer = (e0)composerArg;
        int changed = (Integer)changedArg;
        k.f("$this$LyGroup", scope);
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            String capabilitiesTitle = AppHelpers.getStringRes(R.string.settings_phone_capabilities, composer);
            ComposeWidgets.SettingsItem(capabilitiesTitle, null, null, true, null, (x2.f_2)SettingsFlows.capabilitiesIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.CAPABILITIES), composer, 3072, 22);
            ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.settings_connectors, composer), null, null, false, null, (x2.f_2)SettingsFlows.connectorsIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.CONNECTORS), composer, 0, 30);
            // The language subtitle comes from the language_name resource, not from state.
            ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.settings_language, composer), AppHelpers.getStringRes(R.string.language_name, composer), null, false, null, (x2.f_2)SettingsFlows.languageIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.LANGUAGE), composer, 0, 28);
            // Caption of the selected color mode.
            int colorModeRes = switch (this.state.colorScheme.ordinal()) {
                case 0 -> R.string.settings_themeLight;
                case 1 -> R.string.settings_themeDark;
                case 2 -> R.string.settings_themeSystem;
                // Any ordinal above 2 throws d_2 before the color-mode row is drawn, so the three
                // rows already emitted stay.
                default -> throw new d_2();
            };
            ComposeWidgets.SettingsItem(AppHelpers.getStringRes(R.string.settings_phone_colorMode, composer), AppHelpers.getStringRes(colorModeRes, composer), null, false, null, (x2.f_2)SettingsFlows.colorModeIcon.getValue(), (a_2)this.iconProvider.g(SettingsSection2.COLOR_MODE), composer, 0, 28);
        } else {
            composer.R();
        }
        kotlin.Unit unit3 = o_2.a;
        return unit3;
    }

    /**
     * Always builds the header group (kind 0); note that state comes before iconProvider here, the
     * reverse of the other constructor.
     */
    public SettingsSectionContent(SettingsState state, c_2 iconProvider) {
        this.kind = 0;
        this.state = state;
        this.iconProvider = iconProvider;
    }
}
