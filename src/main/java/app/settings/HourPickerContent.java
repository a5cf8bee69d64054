/*
 * Composable block that draws a single-choice list of the 24 hours of the day and reports a pick
 * through onSelect. Each pass builds options keyed "0" to "23" with labels formatted for the
 * locale. It marks the entry whose key equals selected and hands the list to
 * ComposeWidgets.SelectionList with a remembered dispatcher that wraps onSelect.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;

import checks.Equality;

import collections.CollectionSizes;

import core.KeyValue;
import core.NoResult;

import functions.Body;
import functions.ComposableBlock;

import layout.GroupScope;

import ranges.Progression;
import ranges.ProgressionIterator;
import ranges.StepRange;

import runtime.Sentinels;
import runtime.UiComposer;

public final class HourPickerContent implements ComposableBlock {
    public final int selected;
    public final Body onSelect;
    public final Locale locale;

    public HourPickerContent(int selected, Body onSelect, Locale locale) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        GroupScope scope = (GroupScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Equality.checkParameter("$this$LyPage", scope);
        // The list is built only when shouldCompose agrees; otherwise the group is skipped. For
        // example, changed 16 passes 0 and false, while changed 17 passes 1 and true.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Progression hours = new StepRange(0, 23, 1);
            ArrayList options = new ArrayList<>(CollectionSizes.sizeOrDefault(hours));
            Iterator iterator = hours.iterator();
            while (true) {
                ProgressionIterator hourIterator = (ProgressionIterator) iterator;
                if (!hourIterator.hasNext) {
                    break;
                }
                int hour = hourIterator.nextInt();
                String key = String.valueOf(hour);
                Locale locale = this.locale;
                Equality.checkNotNull(locale);
                String label = SettingsComposables.formatHour(hour, locale);
                options.add(new KeyValue(key, label));
            }
            // A selected value outside 0..23 matches no option key, so no entry is marked.
            String selection = String.valueOf(this.selected);
            Body onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            // The remembered slot is read on every pass. A new dispatcher replaces it only when
            // onSelect changed or the slot still holds Sentinels.empty, so otherwise the list
            // keeps receiving the same handler instance.
            Object remembered = composer.nextRemembered();
            if (onSelectChanged || remembered == Sentinels.empty) {
                remembered = new EventDispatcher(onSelect, 13);
                composer.storeRemembered(remembered);
            }
            ComposeWidgets.SelectionList(options, selection, 0.0F, (Body) remembered, composer, 0);
        } else {
            composer.skipGroup();
        }
        return NoResult.instance;
    }
}
