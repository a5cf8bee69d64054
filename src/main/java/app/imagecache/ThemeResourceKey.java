/*
 * Pairs an Android Resources.Theme with a resource id as a map key. Equality and the hash cover
 * both fields.
 */
package app.imagecache;

import android.content.res.Resources;

import c3.a_2;

import h7.k;

/**
 * Cache key that pairs a resource [id] with the [theme] it was loaded under.
 */
public final class ThemeResourceKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeResourceKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeResourceKey)) return false;
        ThemeResourceKey obj = (ThemeResourceKey) other;
        if (!k.b(this.theme, obj.theme)) {
            return false;
        }
        return this.id == obj.id;
    }

    public final int hashCode() {
        // The hash is the theme's hash times 31 plus the id. Example: theme hash 2 and id 5 give
        // 67. theme must be non-null here.
        return (theme.hashCode() * 31) + Integer.hashCode(id);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(theme);
        sb.append(", id=");
        return a_2.l(sb, id, ')');
    }
}
