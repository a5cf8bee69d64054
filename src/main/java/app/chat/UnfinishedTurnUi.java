/*
 * Value describing an unfinished turn: an optional cause string, an int gathered and a list of
 * files. Equality needs a matching cause, gathered value and list contents. hashCode counts a null
 * cause as 0, so two instances with a null cause and equal data hash alike.
 */
package app.chat;

import java.util.ArrayList;

public final class UnfinishedTurnUi {
    public final String cause;
    public final int gathered;
    /**
     * files is used directly in equals and hashCode, so it must not be null.
     */
    public final ArrayList files;

    public UnfinishedTurnUi(String str, int i, ArrayList arrayList) {
        this.cause = str;
        this.gathered = i;
        this.files = arrayList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnfinishedTurnUi)) {
            return false;
        }
        UnfinishedTurnUi unfinishedTurnUi = (UnfinishedTurnUi) other;
        return h7.k.b(this.cause, unfinishedTurnUi.cause) && this.gathered == unfinishedTurnUi.gathered && this.files.equals(unfinishedTurnUi.files);
    }

    public final int hashCode() {
        String str = this.cause;
        return this.files.hashCode() + c3.a_2.b(this.gathered, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public final String toString() {
        return "UnfinishedTurnUi(cause=" + this.cause + ", gathered=" + this.gathered + ", files=" + this.files + ")";
    }
}
