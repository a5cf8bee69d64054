package t5;

import androidx.core.util.Preconditions;

/** androidx.core's Preconditions under its obfuscated name: c(message, value) is checkNotNull(value, message). */
public final class f_2 {
    private f_2() {
    }

    public static <T> T c(Object message, T value) {
        return Preconditions.checkNotNull(value, message);
    }
}
