/*
 * Converts the current NotificationPreferences into a NotificationsChange that pairs the JSON to
 * send with the preferences as they will be afterwards. The kind fixes both the option type
 * expected in source and the change made. Kind 0 takes a Channel toggle and kind 1 a DigestOption.
 * Any other kind takes a QuietOption, handled by SettingsComposables.quietHoursUpdate.
 */
package app.settings;

import ai.fenrazo.screens.settings.SettingsActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.model.NotificationChannelChange;
import app.model.NotificationPreferences;
import app.model.NotificationPreferencesChange;
import app.model.NotificationTopicChoice;

import org.json.JSONObject;

/**
 * Turns a settings option into the change to send and the updated
 * notification preferences.
 */
public final class SettingsAction implements Function1 {
    public final int kind;
    public final SettingsOption source;

    public SettingsAction(SettingsOption settingsOption, int kind) {
        this.kind = kind;
        this.source = settingsOption;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null and is returned only by kind 1 when the digest setting already matches,
        // meaning there is nothing to send.
        NotificationsChange settingsSnapshot = null;
        SettingsOption settingsOption = this.source;
        NotificationPreferences notificationPreferences = (NotificationPreferences) obj;
        switch (kind) {
            case 0: {
                int defaultIndex = SettingsActivity.defaultIndex;
                h7.k.f("it", notificationPreferences);
                // source must be a Channel here or the cast throws ClassCastException; the other
                // kinds cast to DigestOption and QuietOption the same way.
                Channel channel = (Channel) settingsOption;
                String topic = channel.topic;
                String channelName = channel.channel;
                boolean on = channel.on;
                JSONObject jSON = new NotificationPreferencesChange(
                        t4.l_2.p(new NotificationChannelChange(topic, channelName, on)), null, null).toJson();
                Iterable topics = notificationPreferences.topics;
                ArrayList arrayList = new ArrayList<>(t6.m_2.A(topics));
                // Rebuilds the topic list in order, replacing only choices whose topic equals
                // channel.topic; the others are added as they are. If no topic matches, the list
                // is an unchanged copy, but the JSON change is still returned.
                for (NotificationTopicChoice notificationTopicChoice : (Iterable<NotificationTopicChoice>) topics) {
                    if (notificationTopicChoice.topic.equals(topic)) {
                        Map channels = notificationTopicChoice.channels;
                        Boolean enabled = on;
                        s6.g_2 pair = new s6.g_2(channelName, enabled);
                        Map map;
                        // A non-empty map is copied into a LinkedHashMap, which keeps its order,
                        // and the channel is overwritten or appended. For example, {email=true}
                        // with push switched off becomes {email=true, push=false}.
                        if (channels.isEmpty()) {
                            map = t6.w_2.k(pair);
                        } else {
                            AbstractMap linkedHashMap = new LinkedHashMap<>(channels);
                            linkedHashMap.put(channelName, enabled);
                            map = linkedHashMap;
                        }
                        String choiceTopic = notificationTopicChoice.topic;
                        notificationTopicChoice = new NotificationTopicChoice(choiceTopic, map);
                    }
                    arrayList.add(notificationTopicChoice);
                }
                NotificationPreferences updated = NotificationPreferences.copy(notificationPreferences, arrayList, null, false, 14);
                return new NotificationsChange(jSON, updated);
            }
            case 1: {
                int defaultIndex = SettingsActivity.defaultIndex;
                h7.k.f("it", notificationPreferences);
                boolean on = ((DigestOption) settingsOption).on;
                // Example: emailDigest already true and on true gives null; emailDigest false and
                // on true gives a change carrying only the digest flag.
                return notificationPreferences.emailDigest != on
                        ? new NotificationsChange(new NotificationPreferencesChange(null, null, Boolean.valueOf(on)).toJson(),
                                NotificationPreferences.copy(notificationPreferences, null, null, on, 7))
                        : settingsSnapshot;
            }
            default: {
                int defaultIndex = SettingsActivity.defaultIndex;
                h7.k.f("it", notificationPreferences);
                // On sets quiet hours from 22 to 7. Off passes a null start, which clears them, so
                // the end hour 0 is never used.
                return ((QuietOption) settingsOption).on
                        ? SettingsComposables.quietHoursUpdate(notificationPreferences, Integer.valueOf(22), 7)
                        : SettingsComposables.quietHoursUpdate(notificationPreferences, null, 0);
            }
        }
    }
}
