package bootstrap;

import androidx.activity.ComponentActivity;

/** androidx.activity.EdgeToEdge.enable under another name (the same call as display.EdgeToEdge.enable). */
public final class Bootstrapper {
    private Bootstrapper() {
    }

    public static void install(ComponentActivity activity) {
        display.EdgeToEdge.enable(activity);
    }
}
