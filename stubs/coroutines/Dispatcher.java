/* Invented name of kotlinx.coroutines.CoroutineDispatcher; the stubs' dispatchers (y7.e_2, dispatch.WorkerPool) implement it. */
package coroutines;

public interface Dispatcher extends kotlin.coroutines.ContinuationInterceptor {
}
