package app.account;

import app.model.NotificationTopicChoice;
import app.settings.Channel;

/** A notification channel's switch (kind 9): turning it sends the topic's channel, on or off, to onToggle. */
public final class ContentLambda implements callbacks.Body {
    public final kotlin.jvm.functions.Function1 onToggle;
    public final NotificationTopicChoice topic;
    public final String channel;
    public final int kind;

    public ContentLambda(kotlin.jvm.functions.Function1 onToggle, NotificationTopicChoice topic, String channel, int kind) {
        this.onToggle = onToggle;
        this.topic = topic;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object on) {
        if (kind != 9) {
            throw new IllegalStateException("no callback of kind " + kind);
        }
        return onToggle.invoke(new Channel(topic.topic, channel, (Boolean) on));
    }
}
