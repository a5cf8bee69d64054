/*
 * Yields one value per kind fixed at construction: kinds 13 to 29 each return a different
 * SettingsFlows holder's current value, and every other kind falls through to the light palette.
 */
package app.account;

import app.icons.Palettes;
import app.icons.SettingsFlows;

/**
 * Values made on demand, chosen by kind: 4 is the palette a screen outside the app theme reads (the light one);
 * 13 to 29 are tool glyphs of app.chat.format.StepKinds.TOOL_KINDS.
 */
public final class IntMatcher implements g7.a_2 {
    /**
     * Read on each call to a(), so an instance keeps handing out the value of one source.
     */
    public final int kind;

    public IntMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        // For example, kind 20 returns SettingsFlows.historyIcon's value, while kind 4, 12 or 30
        // reaches default and gets Palettes.LIGHT rather than an error.
        switch (kind) {
            case 13: return SettingsFlows.activityIcon.getValue();
            case 14: return SettingsFlows.draftIcon.getValue();
            case 15: return SettingsFlows.agendaIcon.getValue();
            case 16: return SettingsFlows.editFileIcon.getValue();
            case 17: return SettingsFlows.folderIcon.getValue();
            case 18: return SettingsFlows.goalIcon.getValue();
            case 19: return SettingsFlows.supportItem.getValue();
            case 20: return SettingsFlows.historyIcon.getValue();
            case 21: return SettingsFlows.ideaIcon.getValue();
            case 22: return SettingsFlows.photosFlow.getValue();
            case 23: return SettingsFlows.infoIcon.getValue();
            case 24: return SettingsFlows.codeIcon.getValue();
            case 25: return SettingsFlows.lessonIcon.getValue();
            case 26: return SettingsFlows.mailIcon.getValue();
            case 27: return SettingsFlows.agentIcon.getValue();
            case 28: return SettingsFlows.capabilitiesIcon.getValue();
            case 29: return SettingsFlows.pdfIcon.getValue();
            default: return Palettes.LIGHT;
        }
    }
}
