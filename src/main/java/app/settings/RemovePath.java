/*
 * Immutable event naming one read-only path to drop from the profile draft. The path must not be
 * null, and equality and hashing depend on the path text alone.
 */
package app.settings;

import app.lang.Equality;

/** Remove [path] from the user-added read-only directories. */
public final class RemovePath implements SettingsEvent {

    public final String path;

    public RemovePath(String path) {
        Equality.checkParam("path", path);
        this.path = path;
    }

    @Override
    public String toString() {
        return "RemovePath(path=" + path + ")";
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemovePath o)) return false;
        if (!Equality.equal(path, o.path)) return false;
        return true;
    }
}
