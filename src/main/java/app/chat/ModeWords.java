/*
 * A value class that holds a mode's label and sentence resource ids together with its icon. equals
 * compares all three fields and hashCode combines all three, so equal instances always hash the
 * same.
 */
package app.chat;

import checks.Intrinsics;
import support.CodeHelpers;
import vectors.SettingRowData;

/** Label and sentence ids of a mode, with its icon. */
public final class ModeWords {
	public final int label;
	public final int sentence;
	public final SettingRowData icon;

	public ModeWords(int label, int sentence, SettingRowData icon) {
		// A null icon throws at construction, so equals and hashCode can use icon without a null
		// check.
		Intrinsics.checkNotNullParameter("icon", icon);
		this.label = label;
		this.sentence = sentence;
		this.icon = icon;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ModeWords) {
				ModeWords it = (ModeWords) other;
				if (this.label == it.label && this.sentence == it.sentence
						&& Intrinsics.areEqual(this.icon, it.icon)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The label's hash times 31 is folded with sentence by hashStep, and the icon's hash is
		// added.
		return this.icon.hashCode() + CodeHelpers.hashStep(this.sentence, Integer.hashCode(this.label) * 31, 31);
	}

	@Override
	public final String toString() {
		return "ModeWords(label=" + this.label + ", sentence=" + this.sentence + ", icon="
				+ this.icon + ")";
	}
}
