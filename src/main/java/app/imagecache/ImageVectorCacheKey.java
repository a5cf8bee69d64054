/*
 * Pairs an image vector with an int of flags so the two can serve together as a map key. Equality
 * and the hash cover both fields.
 */
package app.imagecache;

import c3.a_2;

import h7.k;

import x2.f_2;

/**
 * Cache entry pairing an [imageVector] with the [configFlags] it was loaded under.
 */
public final class ImageVectorCacheKey {
    public final f_2 imageVector;
    public final int configFlags;

    public ImageVectorCacheKey(f_2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorCacheKey)) return false;
        ImageVectorCacheKey obj = (ImageVectorCacheKey) other;
        if (!k.b(this.imageVector, obj.imageVector)) {
            return false;
        }
        return this.configFlags == obj.configFlags;
    }

    public final int hashCode() {
        // hashCode calls imageVector.hashCode directly, so imageVector must be non-null to hash.
        // equals accepts null. Example: vector hash 2 and flags 5 give 67.
        int h = imageVector.hashCode();
        return Integer.hashCode(configFlags) + (h * 31);
    }

    public final String toString() {
        // The label reads ImageVectorEntry rather than the class name.
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(imageVector);
        sb.append(", configFlags=");
        return a_2.l(sb, configFlags, ')');
    }
}
