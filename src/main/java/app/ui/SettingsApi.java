package app.ui;

/**
 * The API as the native screens use it (the app installs {@code auth.AuthRepository}): reads and
 * posts under the API origin, the workspace choice and the stored workspaces.
 */
public interface SettingsApi extends ApiAnswerHolder {
    ApiAnswer fetch(String path);

    ApiAnswer post(String path, String json);

    boolean is(String workspaceId);

    Workspaces loadWorkspaceState();

    /** One page of the threads list: the path asked for. */
    default ApiAnswer askThreads(String path) {
        return fetch(path);
    }
}
