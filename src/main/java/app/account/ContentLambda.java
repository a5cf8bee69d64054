package app.account;

import app.model.NotificationTopicChoice;
import app.settings.Channel;

/**
 * One-argument lambdas of the settings and list screens, by kind. 9: a notification channel's switch: turning it
 * sends the topic's channel, on or off, to onToggle. 10: the sidebar's events (ScreenContent kind 4): the drawer
 * closes (the renderer's drawer state settles at once), then the event goes on to onItemSelected. 5: the threads
 * list's rows (ScreenContent kind 1), which nothing in the app builds (the threads list is ScreensKt's), so it
 * refuses.
 */
public final class ContentLambda implements callbacks.Body {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContentLambda(kotlin.jvm.functions.Function1 onToggle, NotificationTopicChoice topic, String channel, int kind) {
        this((Object) onToggle, topic, channel, kind);
    }

    public ContentLambda(r7.x_2 scope, kotlin.jvm.functions.Function1 onItemSelected, q1.r0_2 drawer, int kind) {
        this((Object) scope, onItemSelected, drawer, kind);
    }

    public ContentLambda(app.ui.DiscussionsState state, app.icons.ColorScheme colors, callbacks.Body onEvent, int kind) {
        this((Object) state, colors, onEvent, kind);
    }

    private ContentLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 9: {
                NotificationTopicChoice topic = (NotificationTopicChoice) second;
                return ((kotlin.jvm.functions.Function1) first).invoke(new Channel(topic.topic, (String) third, (Boolean) arg));
            }
            case 10:
                ((q1.r0_2) third).b.settle(q1.s0_2.Closed);
                return ((kotlin.jvm.functions.Function1) second).invoke(arg);
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
