package auth;

import java.util.function.Predicate;

/** Matches deep-link paths: the thread list, a thread, or a settings page, by kind. */
public final class RouteMatcher implements Predicate<String> {

    public final int kind;

    public RouteMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(String path) {
        switch (kind) {
            case 0:
                // Kind 0 matches "/threads" exactly, kind 1 any path with a thread id, and other
                // kinds any path with a settings tab.
                return "/threads".equals(path);
            case 1:
                return AuthRepository.threadIdFromPath(path) != null;
            default:
                return AuthRepository.tabForPath(path) != null;
        }
    }
}
