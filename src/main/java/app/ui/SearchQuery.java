/*
 * A Page carrying a search string, equal to another SearchQuery only through its query; toString
 * prints Search(query=...).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class SearchQuery implements Page {
    public final String query;

    public SearchQuery(String str) {
        k.f("query", str);
        this.query = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        }
        return k.b(this.query, ((SearchQuery) obj).query);
    }

    @Override
    public int hashCode() {
        // The hash uses only query, which keeps it consistent with equals.
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return a_2.j("Search(query=", this.query, ")");
    }
}
