package app.net;

import android.util.Log;

import java.util.function.Consumer;

/** Writes a line to the log under the relay's tag (kind 0) or the sign-in's tag (kind 1). */
public final class LogConsumer implements Consumer<String> {

    public final int kind;

    public LogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(String line) {
        // Relay's logger uses kind 0. Any kind other than 0 or 1 drops the line.
        switch (kind) {
            case 0:
                Log.w("LumoraRelay", line);
                return;
            case 1:
                Log.w("LumoraSignIn", line);
                return;
            default:
                return;
        }
    }
}
