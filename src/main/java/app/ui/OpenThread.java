/*
 * Event value naming one thread by id, compared and hashed by id alone.
 */
package app.ui;

import app.format.DataObjectHelper;
import h7.k;

public final class OpenThread implements ai.fenrazo.screens.MenuEvent {
    public final String id;

    public OpenThread(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o$iv) {
        if (this == o$iv) {
            return true;
        } else {
            if (o$iv instanceof OpenThread) {
                OpenThread other = (OpenThread) o$iv;
                // Equality rests solely on k.b over the two ids.
                if (k.b(id, other.id)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // id must not be null here, since id.hashCode is called directly.
        int result = id.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return DataObjectHelper.concat("OpenThread(id=", id, ")");
    }
}
