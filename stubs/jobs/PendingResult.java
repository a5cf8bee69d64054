/* Invented name of kotlinx.coroutines.Deferred (an async result): a Deferred and an r7.g1_2. */
package jobs;

import kotlinx.coroutines.Deferred;

public interface PendingResult extends Deferred<Object>, r7.g1_2 {
}
