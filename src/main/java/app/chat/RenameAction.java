/*
 * A thread marker that carries a new title. Equality and hash use only the title, and toString
 * renders it as "Rename(title=…)".
 */
package app.chat;

import checks.Intrinsics;
import support.CodeHelpers;

public final class RenameAction implements ThreadMarker {
	public final String title;

	public RenameAction(String str) {
		// A null title throws here, so equals and hashCode can read title without a null check.
		Intrinsics.checkNotNullParameter("title", str);
		this.title = str;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RenameAction)) {
			return false;
		}
		return Intrinsics.areEqual(this.title, ((RenameAction) other).title);
	}

	@Override
	public final int hashCode() {
		return this.title.hashCode();
	}

	@Override
	public final String toString() {
		return CodeHelpers.concat("Rename(title=", this.title, ")");
	}
}
