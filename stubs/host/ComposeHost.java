package host;

/** The activity-compose host (compose.ComposeHost) under another name. */
public class ComposeHost extends compose.ComposeHost {

    protected ComposeHost() {
    }
}
