package compat;

import android.content.res.Resources;

import java.util.Objects;

/** androidx.core's ResourcesCompat.ColorStateListCacheKey under the name the app uses: resources and theme. */
public final class ResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourcesKey)) {
            return false;
        }
        ResourcesKey other = (ResourcesKey) o;
        return resources.equals(other.resources) && Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
