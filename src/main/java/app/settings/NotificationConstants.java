/*
 * Holds fixed lookup data for the notification settings: the channel keys as an ordered list, and
 * three maps from topic or channel keys to LocalizedString entries that pair each key with an
 * R.string resource id. The maps are built once by MapBuilder.mapOf and exposed as Object, so
 * readers cast them to the map type they need. The three channel collections use the same four
 * keys.
 */
package app.settings;

import ai.fenrazo.app.R;

import java.util.List;

import collect.MapBuilder;
import core.LocalizedString;
import lists.Collections2;

public abstract class NotificationConstants {
    /**
     * Order here is the order of the four channels; the same strings key channelLabels and
     * channelSaidLabels, so a new channel needs an entry in all three.
     */
    public static final List channelKeys = Collections2.listOf(new String[]{"in_app", "web_push", "email", "sms"});
    /**
     * Thirteen topic keys, each a dotted area.event string, each paired with its topic label
     * resource.
     */
    public static final Object topicLabels = MapBuilder.mapOf(new LocalizedString("agenda.reminder", Integer.valueOf(R.string.notifications_topicAgendaReminder)), new LocalizedString("agenda.booked", Integer.valueOf(R.string.notifications_topicAgendaBooked)), new LocalizedString("cadence.result", Integer.valueOf(R.string.notifications_topicCadenceResult)), new LocalizedString("revision.due", Integer.valueOf(R.string.notifications_topicRevisionDue)), new LocalizedString("program.invited", Integer.valueOf(R.string.notifications_topicProgramInvited)), new LocalizedString("activity.assigned", Integer.valueOf(R.string.notifications_topicActivityAssigned)), new LocalizedString("library.handed_over", Integer.valueOf(R.string.notifications_topicLibraryHandedOver)), new LocalizedString("agent.finished", Integer.valueOf(R.string.notifications_topicAgentFinished)), new LocalizedString("agent.failed", Integer.valueOf(R.string.notifications_topicAgentFailed)), new LocalizedString("site.host_decided", Integer.valueOf(R.string.notifications_topicSiteHostDecided)), new LocalizedString("mailbox.organization_ended", Integer.valueOf(R.string.notifications_topicMailboxOrganizationEnded)), new LocalizedString("organization.opened_renamed", Integer.valueOf(R.string.notifications_topicOrganizationOpenedRenamed)), new LocalizedString("platform.site_review", Integer.valueOf(R.string.notifications_topicPlatformSiteReview)));
    public static final Object channelLabels = MapBuilder.mapOf(new LocalizedString("in_app", Integer.valueOf(R.string.notifications_channelInApp)), new LocalizedString("web_push", Integer.valueOf(R.string.notifications_channelWebPush)), new LocalizedString("email", Integer.valueOf(R.string.notifications_channelEmail)), new LocalizedString("sms", Integer.valueOf(R.string.notifications_channelSms)));
    /**
     * Gives each channel a second resource, the ones ending in Said, under the same keys as
     * channelLabels.
     */
    public static final Object channelSaidLabels = MapBuilder.mapOf(new LocalizedString("in_app", Integer.valueOf(R.string.notifications_channelInAppSaid)), new LocalizedString("web_push", Integer.valueOf(R.string.notifications_channelWebPushSaid)), new LocalizedString("email", Integer.valueOf(R.string.notifications_channelEmailSaid)), new LocalizedString("sms", Integer.valueOf(R.string.notifications_channelSmsSaid)));
}
