/*
 * Marker value carrying one url, which the constructor passes to checkParameterNotNull; equality,
 * hashing and toString depend on the url alone.
 */
package app.chat;

import intrinsics.Equality;
import util.Support;

public final class OpenLink implements Marker {
    public final String url;

    public OpenLink(String url) {
        Equality.checkParameterNotNull("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenLink) && Equality.areEqual(this.url, ((OpenLink) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return Support.concat("OpenLink(url=", this.url, ")");
    }
}
