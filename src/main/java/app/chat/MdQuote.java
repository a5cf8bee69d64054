/*
 * A Markdown quote node that holds its child blocks. Equality, hash and toString all delegate to
 * the blocks list, so two quotes with equal block lists compare equal.
 */
package app.chat;

import checks.Intrinsics;
import java.util.List;

public final class MdQuote implements MdNode {
	public final List blocks;

	public MdQuote(List list) {
		this.blocks = list;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MdQuote)) {
			return false;
		}
		return Intrinsics.areEqual(this.blocks, ((MdQuote) other).blocks);
	}

	@Override
	public final int hashCode() {
		return this.blocks.hashCode();
	}

	@Override
	public final String toString() {
		return "MdQuote(blocks=" + this.blocks + ")";
	}
}
