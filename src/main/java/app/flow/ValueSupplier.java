/*
 * Supplies a fresh LongValue holding LongValue.DEFAULT on each get, through the shared INSTANCE.
 */
package app.flow;

import functions.Action;
import value.LongValue;

public final class ValueSupplier implements Action {
	public static final ValueSupplier INSTANCE = new ValueSupplier();

	@Override
	public final Object get() {
		return new LongValue(LongValue.DEFAULT);
	}
}
