package display;

import androidx.activity.ComponentActivity;

/** androidx.activity.EdgeToEdge under the name the screens call; hands on to the real one. */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
