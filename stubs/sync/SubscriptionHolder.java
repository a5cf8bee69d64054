/* Invented name of kotlinx.coroutines.DisposableHandle (a subscription a cancellation handler disposes). */
package sync;

public interface SubscriptionHolder extends kotlinx.coroutines.DisposableHandle {
}
