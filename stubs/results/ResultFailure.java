/*
 * Invented name of kotlin.Result.Failure (used in instanceof tests); s6.i_2, the failure box the
 * app makes, extends it.
 */
package results;

public abstract class ResultFailure {
}
