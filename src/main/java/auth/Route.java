package auth;

import java.util.function.Predicate;

/** A path matcher and the handler for the paths it matches. */
public final class Route {
    /** Which paths this route answers. */
    public final Predicate<String> matcher;

    /** Performs the navigation: called with the Activity and the request's path. */
    public final Navigator navigator;

    /**
     * The navigator expects only paths the matcher accepted, because the handlers re-read the id
     * or page the matcher found.
     */
    public Route(Predicate<String> matcher, Navigator navigator) {
        this.matcher = matcher;
        this.navigator = navigator;
    }
}
