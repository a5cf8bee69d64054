/*
 * A one-argument function that renders its input through ChatStateUtils.renderMessage, using a
 * template, locale and transform fixed at construction. kind picks the input type: 0 means a
 * Words, and any other value means a Part.
 */
package app.chat.format;

import java.util.Locale;

import app.chat.util.ChatStateUtils;

public final class MessageFormatter implements g7.c_2 {
    public final int kind;
    public final String template;
    public final Locale locale;
    public final g7.c_2 transform;
    public MessageFormatter(String template, Locale locale, g7.c_2 transform, int kind) {
        this.kind = kind;
        this.template = template;
        this.locale = locale;
        this.transform = transform;
    }
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Words words = (Words) obj;
                    h7.k.f("it", words);
                    return ChatStateUtils.renderMessage(words, this.template, this.locale, this.transform);
                }
            // Any kind other than 0 leaves the switch and reaches the Part branch below.
            default:
        }
        {
            Part part = (Part) obj;
            h7.k.f("it", part);
            return ChatStateUtils.renderMessage(part, this.template, this.locale, this.transform);
        }
    }
}
