/*
 * Immutable wrapper around a single url string whose equality and hash depend only on that url, so
 * two tabs with the same url compare equal.
 */
package app.artifact;

import h7.k;

import util.DataObjectHelper;

public final class Tab
{
    public final String url;

    public Tab(String url)
    {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof Tab) {
                if (k.b(this.url, ((Tab) o).url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the url directly, so a Tab built with a null url throws NullPointerException
        // here.
        return this.url.hashCode();
    }

    @Override
    public final String toString()
    {
        return DataObjectHelper.formatToString("Tab(url=", this.url, ")");
    }
}
