/*
 * Constant sets of live-event topic names and action names.
 */
package app.http;

import java.util.Set;

public abstract class EventTopics {

    /**
     * Includes "agenda.changed" and "resync", the two topics AccountSync filters on.
     */
    public static final Set TOPICS = t5.k.h(new String[]{"thread.changed", "thread.menu", "thread.updated", "thread.message", "thread.agent", "thread.files", "thread.run", "thread.withheld", "thread.live_preview", "thread.reminders", "notification.created", "activity.changed", "notification.read", "project.changed", "artifact.changed", "comment.changed", "folder.changed", "memory.changed", "automation.changed", "agenda.changed", "device.changed", "device.presence", "consultation.changed", "patient.changed", "notification.removed", "site.deployment", "rights.changed", "resync", "live.ready"});

    /**
     * Holds the same actions as CHANGE_ACTIONS plus "shared" and "unshared".
     */
    public static final Set SHARE_ACTIONS = t5.k.h(new String[]{"created", "updated", "deleted", "shared", "unshared"});

    public static final Set CHANGE_ACTIONS = t5.k.h(new String[]{"created", "updated", "deleted"});
}
