/*
 * Represents a Page that opens an item by id, compared by value. Instances are equal when k.b
 * matches their ids, hashed by the id string and printed as Open(id=…).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class OpenItem implements Page {
    public final String id;

    public OpenItem(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OpenItem) {
                OpenItem openItem = (OpenItem) o;
                if (k.b(this.id, openItem.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.j("Open(id=", this.id, ")");
    }
}
