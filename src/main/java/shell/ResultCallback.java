package shell;

import android.webkit.ValueCallback;

import java.util.function.Consumer;

/** The result of a script run in the page (kind 0), handed to a consumer. */
public final class ResultCallback implements ValueCallback<String> {
    public final int kind;
    public final Consumer consumer;

    public ResultCallback(int kind, Consumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void onReceiveValue(String value) {
        consumer.accept(value);
    }
}
