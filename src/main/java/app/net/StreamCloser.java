package app.net;

import java.io.IOException;
import java.io.InputStream;

/** Closes an answer stream, ignoring a failure to close it. */
public final class StreamCloser implements Runnable {

    private final InputStream stream;

    public StreamCloser(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void run() {
        // An abort and the pump's finally both call cancel, so the same stream can be closed more
        // than once.
        try {
            stream.close();
        } catch (IOException ignored) {
            // A stream being closed is already ending; there is nothing left to recover.
        }
    }
}
