package messaging;

import androidx.webkit.WebMessageCompat;

/** androidx.webkit.WebMessageCompat as the message listeners see it: data() is getData. */
public final class WebMessage {
    public final WebMessageCompat message;

    public WebMessage(WebMessageCompat message) {
        this.message = message;
    }

    public String data() {
        return message.getData();
    }
}
