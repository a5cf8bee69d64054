/*
 * Supplies one icon from SettingsFlows for each kind. a() switches on the kind fixed at
 * construction and returns that holder's getValue() result, cast to x2.f_2.
 */
package app.chat.format;

import app.icons.SettingsFlows;

/** Tool glyphs of StepKinds.TOOL_KINDS, chosen by kind (0 to 9), as StateProvider does for the others. */
public final class SettingsRoute implements g7.a_2 {
    public final int kind;

    public SettingsRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // Kinds 0 to 8 each select their own holder. Any other kind, including 9, negative or
            // larger numbers, reaches the default instead of failing.
            case 0:
                return (x2.f_2) SettingsFlows.automationIcon.getValue();
            case 1:
                return (x2.f_2) SettingsFlows.bundleIcon.getValue();
            case 2:
                return (x2.f_2) SettingsFlows.captionsIcon.getValue();
            case 3:
                return (x2.f_2) SettingsFlows.careIcon.getValue();
            case 4:
                return (x2.f_2) SettingsFlows.chronoIcon.getValue();
            case 5:
                return (x2.f_2) SettingsFlows.delegateIcon.getValue();
            case 6:
                return (x2.f_2) SettingsFlows.deleteFlow.getValue();
            case 7:
                return (x2.f_2) SettingsFlows.chatIcon.getValue();
            case 8:
                return (x2.f_2) SettingsFlows.domainIcon.getValue();
            default:
                // The default branch makes the download icon the result for every kind not matched
                // above.
                return (x2.f_2) SettingsFlows.downloadIcon.getValue();
        }
    }
}
